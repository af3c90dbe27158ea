/*
 * Shows a bottom sheet after an image is saved. onCreateView inflates the layout and checks that
 * every required view exists, then reads the saved image's URI from the navigation arguments and
 * resolves it to a file path through the content resolver. It shows that path and attaches
 * listener objects to the open, share and close buttons, each of which receives this fragment. The
 * args holder reads the Bundle through ArgumentsGetter only when getValue is first called. The
 * binding is set in onCreateView and cleared in onDestroy.
 */
package com.brivotro.nepalilovestatuswithphotoes.Fragments;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.navigation.NavArgsLazy;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brivotro.nepalilovestatuswithphotoes.R;

import app.detail.SuccessBottomSheetFragmentArgs;
import app.detail.OpenImageClickListener;
import app.detail.ShareClickListener;
import app.detail.DismissClickListener;
import app.ui.binding.SuccessBottomSheetBinding;

import kotlin.jvm.internal.Reflection;

public final class SuccessBottomSheetFragment extends BottomSheetDialogFragment {
    public SuccessBottomSheetBinding binding;
    public String saveLocation;
    /**
     * Resolved lazily from the fragment's arguments Bundle; the first getValue fails through
     * ArgumentsGetter if no Bundle was passed.
     */
    public final NavArgsLazy args = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(SuccessBottomSheetFragmentArgs.class), new ArgumentsGetter(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why the bottom-sheet theme is
        // applied in onCreate rather than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_success_bottom_sheet, container, false);
        // missingId always holds the id of the view currently being looked up, so if any lookup
        // returns null the exception at the end names that view.
        int missingId = R.id.iv_close;
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        if (ivClose != null) {
            missingId = R.id.iv_open;
            Button ivOpen = (Button) view.findViewById(R.id.iv_open);
            if (ivOpen != null) {
                missingId = R.id.iv_share;
                Button ivShare = (Button) view.findViewById(R.id.iv_share);
                if (ivShare != null) {
                    missingId = R.id.linearLayout;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
                    if (linearLayout != null) {
                        missingId = R.id.tv_savelocation;
                        TextView tvSavelocation = (TextView) view.findViewById(R.id.tv_savelocation);
                        if (tvSavelocation != null) {
                            binding = new SuccessBottomSheetBinding((RelativeLayout) view, ivClose, ivOpen, ivShare,
                                    linearLayout, tvSavelocation);
                            // saveLocation is overwritten only when the argument is non-null;
                            // otherwise it keeps whatever value it already had.
                            if (((SuccessBottomSheetFragmentArgs) args.getValue()).intUriData != null) {
                                saveLocation = ((SuccessBottomSheetFragmentArgs) args.getValue()).intUriData;
                            }

                            // The returned context is unused, but the call throws
                            // IllegalStateException when the fragment is not attached.
                            requireContext();
                            Uri uri = Uri.parse(saveLocation);
                            // Resolve the content URI to a file path through the "_data" column
                            Cursor cursor = null;
                            String realPath;
                            try {
                                String[] projection = {"_data"};
                                // Queries only the MediaStore _data column, which holds the file
                                // path for media URIs.
                                cursor = requireActivity().getContentResolver().query(uri, projection, null, null, null);
                                int columnIndex = cursor.getColumnIndexOrThrow("_data");
                                // Any failure here, including a null cursor, an empty result where
                                // moveToFirst returns false, or a missing column, is caught below
                                // and leaves realPath empty.
                                cursor.moveToFirst();
                                realPath = cursor.getString(columnIndex);
                            } catch (Exception e) {
                                Log.e("Constraints", "getRealPathFromURI Exception : " + e);
                                realPath = "";
                            } finally {
                                // Closing in finally releases the cursor whether the query
                                // succeeded or threw.
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }

                            // When resolution failed, the text ends right after "Image is saved in
                            // ".
                            binding.tvSavelocation.setText("Image is saved in " + realPath);
                            binding.ivOpen.setOnClickListener(new OpenImageClickListener(this));
                            binding.ivShare.setOnClickListener(new ShareClickListener(this));
                            binding.ivClose.setOnClickListener(new DismissClickListener(this));

                            return binding.root;
                        }
                    }
                }
            }
        }
        // Reached only when a findViewById returned null; getResourceName turns the numeric id
        // into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference stops the fragment from holding the inflated views after
        // destruction; binding is null from here on.
        binding = null;
    }
}
