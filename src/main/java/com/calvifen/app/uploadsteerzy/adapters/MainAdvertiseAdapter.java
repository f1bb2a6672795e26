/*
 * Feeds the home feed's banner list into a ViewPager2 as an endless loop. Each page loads its
 * banner image with Glide, and a tap forwards that banner's action URL to OnBannerClickListener.
 * The list is read live and must be non-null.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.HomeProductListBean;

import java.util.List;

/**
 * ViewPager2 adapter of the home feed's advertise row. MainAdapter starts the pager near the middle
 * of the int range, so the page count is unbounded and each page shows banner position % size.
 * A tap hands the banner's action URL to the listener.
 */
public class MainAdvertiseAdapter extends RecyclerView.Adapter<MainAdvertiseAdapter.BannerHolder> {

    public interface OnBannerClickListener {
        void onBannerClick(String actionUrl);
    }

    private final Activity activity;
    private final List<HomeProductListBean.ResponseDataBean.banners> banners;
    private final OnBannerClickListener listener;

    public MainAdvertiseAdapter(Activity activity, List<HomeProductListBean.ResponseDataBean.banners> banners, OnBannerClickListener listener) {
        this.activity = activity;
        this.banners = banners;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerHolder(LayoutInflater.from(activity).inflate(R.layout.layout_cell_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        // Folds the unbounded page position back onto the list. For example, with 3 banners,
        // positions 3, 4 and 5 show banners 0, 1 and 2 again. The size is never 0 here, because an
        // empty list makes getItemCount 0 and no page is bound.
        HomeProductListBean.ResponseDataBean.banners banner = banners.get(position % banners.size());
        Glide.with(activity).load(banner.getImage())
                .apply(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.no_image_placeholder))
                .into(holder.imageView);
        // banner is captured at bind time, so the URL is the one for the banner this page showed
        // when it was bound.
        holder.itemView.setOnClickListener(v -> listener.onBannerClick(banner.getAction_url()));
    }

    @Override
    public int getItemCount() {
        // An empty list gives no pages; any other size gives Integer.MAX_VALUE pages, which is
        // effectively endless.
        return banners.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        BannerHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
