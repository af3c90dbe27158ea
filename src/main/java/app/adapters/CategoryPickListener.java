/*
 * Forwards a click on one English category card to the adapter's onItemClick function. It passes
 * the whole CatModel captured when the row was bound.
 */
package app.adapters;

import android.view.View;

import com.brivotro.nepalilovestatuswithphotoes.Models.CatModel;

public final class CategoryPickListener implements View.OnClickListener {
    public final EnglishCategoryAdapter adapter;
    public final CatModel item;

    public CategoryPickListener(EnglishCategoryAdapter englishCategoryAdapter, CatModel catModel) {
        this.adapter = englishCategoryAdapter;
        this.item = catModel;
    }

    @Override
    public final void onClick(View view) {
        adapter.onItemClick.invoke(item);
    }
}
