/*
 * Shows the app's eight fixed top-level categories as cards and reports the tapped category's name
 * to a function the caller supplies. Creating a row inflates main_list_row and checks that its
 * image, title and LinearLayout children exist before wrapping them in an ImageItemBinding. Each
 * bind sets the image and title and attaches a CategoryClickListener. That listener passes only
 * the name string, so callers tell categories apart by name.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotro.nepalilovestatuswithphotoes.Models.CatModel;
import com.brivotro.nepalilovestatuswithphotoes.R;

import app.ui.binding.ImageItemBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the tapped category's name. Category ids are never passed to it.
     */
    public final Function1<String, Unit> onItemClick;
    /**
     * Built once in the constructor with eight entries. Its order is the display order.
     */
    public ArrayList<CatModel> items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class MainCategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageItemBinding binding;

        public MainCategoryViewHolder(ImageItemBinding imageItemBinding) {
            super(imageItemBinding.rootView);
            Intrinsics.checkNotNullParameter(imageItemBinding, "binding");
            binding = imageItemBinding;
        }
    }

    @SuppressWarnings("unchecked")
    public MainCategoryAdapter(Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The unchecked cast is sound, because a function that accepts any supertype of String
        // also accepts String.
        onItemClick = (Function1<String, Unit>) callback;
        ArrayList<CatModel> arrayList = new ArrayList<>();
        items = arrayList;
        // Every entry uses id 1 except Valentine, which uses 7, so only the names tell these
        // categories apart.
        arrayList.add(new CatModel(1, R.drawable.bg_14, "Love"));
        items.add(new CatModel(1, R.drawable.categories_breakup_image, "Breakup"));
        items.add(new CatModel(1, R.drawable.bg_27, "Relationship"));
        items.add(new CatModel(7, R.drawable.bg_7, "Valentine"));
        items.add(new CatModel(1, R.drawable.bg_31, "English"));
        items.add(new CatModel(1, R.drawable.bg_23, "Repeat Text"));
        items.add(new CatModel(1, R.drawable.rsz_bg_b2, "Random"));
        items.add(new CatModel(1, R.drawable.bg_3, "Favourite"));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_list_row, viewGroup, false);
        // tracks which view is being looked up, for the error message
        int missingId = R.id.iv_catImage;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_catImage);
        if (imageView != null) {
            // The inflated root must be a ConstraintLayout. It serves as both the binding's root
            // and the clickable card.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            // missingId moves forward before each lookup, so the exception below names the first
            // child that was not found. For example, it names tv_catTitle when the image exists
            // but the title does not.
            missingId = R.id.tv_catTitle;
            TextView textView = (TextView) view.findViewById(R.id.tv_catTitle);
            if (textView != null) {
                missingId = R.id.tv_loveStatus;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.tv_loveStatus);
                if (linearLayout != null) {
                    ImageItemBinding imageItemBinding = new ImageItemBinding(constraintLayout, imageView, constraintLayout, textView, linearLayout);
                    return new MainCategoryViewHolder(imageItemBinding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Failing here stops a row from being built with missing views, which would otherwise fail
        // later during binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MainCategoryViewHolder mainCategoryViewHolder = (MainCategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        CatModel catModel = items.get(position);
        Intrinsics.checkNotNullExpressionValue(catModel, "list[position]");
        // Unlike the English adapter, the drawable is set as image content with setImageResource,
        // not as a background.
        mainCategoryViewHolder.binding.image.setImageResource(catModel.getImageId());

        mainCategoryViewHolder.binding.title.setText(catModel.getCategoryName());
        // A new listener is made on every bind, so the click stays tied to the model bound now,
        // since holders are recycled across positions.
        mainCategoryViewHolder.binding.card.setOnClickListener(new CategoryClickListener(this, catModel));
    }


}
