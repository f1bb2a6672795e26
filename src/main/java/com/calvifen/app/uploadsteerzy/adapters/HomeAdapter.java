/*
 * Binds home-feed rows into a RecyclerView. A row with list type "featured" is a heading and a row
 * with list type "items" is a product card; a row of any other type leaves the recycled card as it
 * was. For a product card, onBindViewHolder fills the image, title, date, price, seller, badges
 * and like counter. It also attaches two click listeners: the heart toggles the like state on
 * screen and reports the position to FavListener, and the card forwards taps to HomeItemListener
 * unless the item is sold out. The constructor flag switches daynight to a dark palette, and
 * onMainItemClick lets ImageItemListener callers reach the same sold-out filtered path.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellHomeBinding;
import com.calvifen.app.uploadsteerzy.interfaces.FavListener;
import com.calvifen.app.uploadsteerzy.interfaces.HomeItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.ImageItemListener;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.HomeProductListBean;

import java.util.List;
import java.util.Locale;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewResource> implements ImageItemListener {

    private final Activity activity;
    private final HomeItemListener homeItemListener;
    private final List<HomeProductListBean.ResponseDataBean> homeProductList;
    private final FavListener favListener;
    /**
     * When true, daynight repaints each bound product card with dark backgrounds and light text;
     * when false it changes no colours at all.
     */
    private final boolean value;

    /**
     * Only references are stored and the list is read at bind time, so changes to it show only
     * after the usual RecyclerView notify calls.
     */
    public HomeAdapter(Activity activity, HomeItemListener homeItemListener, List<HomeProductListBean.ResponseDataBean> homeProductList, FavListener favListener, boolean value) {
        this.activity = activity;
        this.homeItemListener = homeItemListener;
        this.homeProductList = homeProductList;
        this.favListener = favListener;
        this.value = value;
    }

    @Override
    public ViewResource onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_home, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(final ViewResource holder, final int pos) {
        if (homeProductList.size() > 0) {
            // The list type picks the layout: a heading row shows only the row title and hides the
            // info, bottom and ads sections.
            if (homeProductList.get(pos).getList_type().equals("featured")) {
                holder.binding.rlHeading.setVisibility(View.VISIBLE);
                holder.binding.tvHeading.setText(homeProductList.get(pos).getRow_title());
                holder.binding.rlInfo.setVisibility(View.GONE);
                holder.binding.rlBottom.setVisibility(View.GONE);
                holder.binding.rlAds.setVisibility(View.GONE);

            } else if (homeProductList.get(pos).getList_type().equals("items")) {
                // An item row hides the heading section and shows the product card.
                holder.binding.rlHeading.setVisibility(View.GONE);
                holder.binding.rlInfo.setVisibility(View.VISIBLE);
                holder.binding.rlBottom.setVisibility(View.VISIBLE);
                holder.binding.tvProductName.setText(homeProductList.get(pos).getTitle());

                // With no images the placeholder is shown and the counter reads 0. Any Glide
                // request still tied to the recycled view is cleared first, so a late load cannot
                // replace the placeholder.
                if (homeProductList.get(pos).getNum_images() == 0) {
                    Glide.with(activity).clear(holder.binding.ivProductImg);
                    holder.binding.ivProductImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.no_image_placeholder));
                    holder.binding.ivProductImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    holder.binding.ivProductImg.setAdjustViewBounds(true);
                    holder.binding.tvImagescnt.setText("0");
                } else {
                    // Only the first entry of the image list is shown, so a non-zero image count
                    // requires the list to hold at least one entry.
                    Uri imgUri = Uri.parse(homeProductList.get(pos).getImage_list().get(0).getUrl());
                    // Progressive rendering lets a progressive JPEG appear in stages while it
                    // downloads.
                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(imgUri).setProgressiveRenderingEnabled(true).build();

                    //Drawee controller
                    PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(holder.binding.ivProductImg.getController()).setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFailure(String id, Throwable throwable) {
                        }

                        @Override
                        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        }

                        @Override
                        public void onIntermediateImageFailed(String id, Throwable throwable) {
                        }

                        @Override
                        public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                        }

                    }).build();
                    // Passing the view's current controller as the old controller lets Fresco
                    // reuse it when the row is recycled; the attached listener callbacks do
                    // nothing.
                    holder.binding.ivProductImg.setController(controller);
                    holder.binding.tvImagescnt.setText(homeProductList.get(pos).getNum_images() + "");
                }
                // The date is always formatted with an English locale, whatever the device
                // language.
                Locale locale = new Locale("en");
                holder.binding.tvDate.setText(Helper.formatHomeDate(homeProductList.get(pos).getCreated_at(), locale));
                // isFav is a string flag compared case-insensitively with "1". The same string is
                // copied into the hidden isFav text view below, which carries the like state for
                // the heart click handler.
                if (homeProductList.get(pos).getIsFav().equalsIgnoreCase("1")) {
                    holder.binding.ivFav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_red));
                } else {
                    holder.binding.ivFav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_grey));
                }
                if (homeProductList.get(pos).getIs_valid() == 1) {
                    holder.binding.tvVarified.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvVarified.setVisibility(View.GONE);
                }
                holder.binding.tvLikes.setText(String.valueOf(homeProductList.get(pos).getLikes()));
                holder.binding.isFav.setText(homeProductList.get(pos).getIsFav());
                // Because daynight acts only when value is true, a dark adapter repaints every
                // card and a light adapter keeps the layout's own colours.
                daynight(holder, value);
                if (homeProductList.get(pos).getIsActiveSeller() == 1) {
                    holder.binding.activeseller.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.activeseller.setVisibility(View.GONE);
                }
                // The heart click reads its state from the two text views rather than the list
                // item, so repeated taps before a rebind keep toggling. Example: isFav "1" with
                // likes "5" becomes "0", "4" and a grey heart; a second tap returns to "1", "5"
                // and a red heart. This handler does not change the list item, so a later rebind
                // shows whatever the list holds.
                holder.binding.ivFav.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int favCheck = Integer.valueOf((String) holder.binding.isFav.getText());
                        int like = Integer.valueOf((String) holder.binding.tvLikes.getText());
                        if (favCheck == 1) {
                            like -= 1;
                            // change the count;
                            holder.binding.isFav.setText("0");

                            holder.binding.ivFav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_grey));
                        } else {
                            like += 1;
                            // change the count;
                            holder.binding.isFav.setText("1");
                            holder.binding.ivFav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_red));
                        }
                        holder.binding.tvLikes.setText(String.valueOf(like));
                        // pos is the position captured at bind time and is passed on unchanged.
                        favListener.onFav(pos);

                    }
                });
                // Both branches show the price with the lira label and leave the negotiable label
                // hidden; only the negotiable branch also sets that label's text.
                if (homeProductList.get(pos).getNegotiable().equals("1")) {
                    holder.binding.tvPrice.setText(homeProductList.get(pos).getPrice());
                    holder.binding.tvCurrency.setText(activity.getResources().getString(R.string.lira));
                    holder.binding.tvNegotiabel.setText("| " + activity.getResources().getString(R.string.negotiable));
                    holder.binding.tvNegotiabel.setVisibility(View.GONE);
                } else {
                    holder.binding.tvPrice.setText(homeProductList.get(pos).getPrice());
                    holder.binding.tvCurrency.setText(activity.getResources().getString(R.string.lira));
                    holder.binding.tvNegotiabel.setVisibility(View.GONE);
                }
                holder.binding.tvSellerName.setText(homeProductList.get(pos).getStore_name());
                //for featured
                if (homeProductList.get(pos).getFeatured() == 1) {
                    holder.binding.tvFeatured.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvFeatured.setVisibility(View.GONE);
                }
                //for sold out
                if (homeProductList.get(pos).getIs_sold_out() == 1) {
                    // A sold-out item dims the info section to 30% opacity and shows the sold-out
                    // label. The else branch restores full opacity, because the holder may have
                    // shown a sold-out item before.
                    holder.binding.rlInfo.setAlpha(0.30f);
                    holder.binding.tvSoldOut.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.rlInfo.setAlpha(1.0f);
                    holder.binding.tvSoldOut.setVisibility(View.GONE);
                }
                //for city and ad time
                holder.binding.tvLocation.setText(homeProductList.get(pos).getCity());

                // The relative-time label is hidden only when its text is exactly empty.
                if (!"".equals(homeProductList.get(pos).getTimeStr())) {
                    holder.binding.tvDatestr.setText(homeProductList.get(pos).getTimeStr());
                    holder.binding.tvDatestr.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvDatestr.setVisibility(View.GONE);
                }

                // pos was captured at bind time, so the bounds check guards against a list that
                // has shrunk since then; taps on sold-out items are ignored.
                holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (homeProductList != null && homeProductList.size() > pos && homeProductList.get(pos).getIs_sold_out() != 1) {
                            homeItemListener.onHomeItemClick(pos);
                        }
                    }
                });
            }

        }

    }

    /**
     * Repaints one card's backgrounds, text colours and compound-drawable tints to the dark
     * palette. The seller name colour is set twice, and the second value, colorSoftWhite, is the
     * one that stays.
     */
    private void daynight(ViewResource holder, boolean value) {
        if (value) {
            holder.binding.cvMain.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            holder.binding.tvPrice.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.tvCurrency.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.tvProductName.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.tvDate.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.tvLocation.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.rlHeading.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            holder.binding.tvHeading.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.rlFav.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            holder.binding.tvLikes.setTextColor(ContextCompat.getColor(activity, R.color.colorGrayExtraLight));
            holder.binding.tvDatestr.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_white)));
            holder.binding.tvImagescnt.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_white)));
            holder.binding.tvImagescnt.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorBlack)));
            holder.binding.tvDatestr.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorBlack)));
            holder.binding.tvImagescnt.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.tvDatestr.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.tvSellerName.setTextColor(ContextCompat.getColor(activity, R.color.trans_white));
            holder.binding.vOnes.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            holder.binding.tvSellerName.setTextColor(ContextCompat.getColor(activity, R.color.colorSoftWhite));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return homeProductList == null ? 0 : homeProductList.size();
    }

    /**
     * As a non-static inner class, each holder keeps a reference to the adapter; its binding is
     * taken from the already inflated view.
     */
    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellHomeBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Receives a row position through ImageItemListener and applies the same bounds and sold-out
     * checks as the card click before forwarding to HomeItemListener.
     */
    @Override
    public void onMainItemClick(int position) {
        if (homeProductList != null && homeProductList.size() > position && homeProductList.get(position).getIs_sold_out() != 1) {
            homeItemListener.onHomeItemClick(position);
        }
    }

    @Override
    public void onDelete(int pos) {

    }
}
