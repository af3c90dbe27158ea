/*
 * Forwards a click on one main category card to the adapter's onItemClick function. It passes only
 * that category's name string, not the whole CatModel.
 */
package app.adapters;

import android.view.View;

import com.brivotro.nepalilovestatuswithphotoes.Models.CatModel;

public final class CategoryClickListener implements View.OnClickListener {
    public final MainCategoryAdapter adapter;
    public final CatModel item;

    public CategoryClickListener(MainCategoryAdapter mainCategoryAdapter, CatModel catModel) {
        this.adapter = mainCategoryAdapter;
        this.item = catModel;
    }

    @Override
    public final void onClick(View view) {
        adapter.onItemClick.invoke(item.getCategoryName());
    }
}
