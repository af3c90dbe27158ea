/*
 * Shows a fixed list of seven English categories as cards in a RecyclerView and reports the tapped
 * category to a function the caller supplies. The constructor builds the list. Each new row
 * inflates engcat_listitem, checks that its two required child views exist, and wraps them in a
 * binding held by the view holder. Each bind sets the row's background image and title and
 * attaches a CategoryPickListener, which hands the CatModel back through onItemClick.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotro.nepalilovestatuswithphotoes.Models.CatModel;
import com.brivotro.nepalilovestatuswithphotoes.R;

import app.ui.binding.CardItemBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EnglishCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * CategoryPickListener calls this with the tapped CatModel on each click.
     */
    public final Function1<CatModel, Unit> onItemClick;
    /**
     * Filled once in the constructor with seven entries, so valid positions run from 0 to 6. Its
     * order is the display order.
     */
    public ArrayList<CatModel> items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class EnglishCategoryViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public EnglishCategoryViewHolder(CardItemBinding binding) {
            super(binding.rootView);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    @SuppressWarnings("unchecked")
    public EnglishCategoryAdapter(Function1<? super CatModel, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The unchecked cast is sound, because a function that accepts any supertype of CatModel
        // also accepts CatModel.
        onItemClick = (Function1<CatModel, Unit>) callback;
        ArrayList<CatModel> arrayList = new ArrayList<>();
        items = arrayList;
        arrayList.add(new CatModel(1, R.drawable.bg_38, "Good Morning"));
        items.add(new CatModel(2, R.drawable.bg_40, "Good Night"));
        items.add(new CatModel(3, R.drawable.bg_3, "Romantic"));
        items.add(new CatModel(4, R.drawable.bg_4, "Flirty"));
        items.add(new CatModel(5, R.drawable.bg_13, "Birthday"));
        items.add(new CatModel(6, R.drawable.bg_7, "Valentine Day"));
        items.add(new CatModel(7, R.drawable.rsz_bg_b8, "Miss You"));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.engcat_listitem, viewGroup, false);
        // tracks which view is being looked up, for the error message
        int missingId = R.id.cat_image;
        ImageView imageView = (ImageView) view.findViewById(R.id.cat_image);
        if (imageView != null) {
            // The inflated root must be a ConstraintLayout. It serves as both the binding's root
            // and the clickable card layout.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            TextView textView = (TextView) view.findViewById(R.id.tv_catname);
            if (textView != null) {
                CardItemBinding cardItemBinding = new CardItemBinding(constraintLayout, imageView, constraintLayout, textView);
                return new EnglishCategoryViewHolder(cardItemBinding);
            }
            // Reached only when the image view exists but the title does not, so the exception
            // names tv_catname instead of cat_image.
            missingId = R.id.tv_catname;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A missing child view means the layout does not match, so creating the row fails at once
        // and names the resource, rather than failing later during binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        EnglishCategoryViewHolder englishCategoryViewHolder = (EnglishCategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        CatModel catModel = items.get(position);
        Intrinsics.checkNotNullExpressionValue(catModel, "list[position]");
        // The drawable is set as the view's background, not as its image content, so it is drawn
        // to fill the view's bounds.
        englishCategoryViewHolder.binding.imageView.setBackgroundResource(catModel.getImageId());
        englishCategoryViewHolder.binding.title.setText(catModel.getCategoryName());
        // A new listener is made on every bind, so the card reports the model now at this
        // position, not one left over from an earlier use of a recycled holder.
        englishCategoryViewHolder.binding.cardLayout.setOnClickListener(new CategoryPickListener(this, catModel));
    }


}
