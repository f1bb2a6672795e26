/*
 * Shows FAQ entries, each with its title as the question and its description, which may contain
 * HTML, rendered as the answer. The list and the dark-theme flag value are fixed at construction.
 * When value is true, each row's text, card and background switch to dark colours.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellFaqBinding;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.StaticContentBean;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewResource> {
    private final List<StaticContentBean.ResponseDataBean> faqList;
    private final Activity activity;
    /**
     * Dark-theme flag. When false, the colours come only from the layout.
     */
    private boolean value;

    public FaqAdapter(Activity activity, List<StaticContentBean.ResponseDataBean> faqList, boolean value) {
        this.activity = activity;
        this.faqList = faqList;
        this.value = value;
    }

    @Override
    public ViewResource onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_faq, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(final ViewResource holder, int position) {

        holder.binding.tvFaqQuestion.setText(faqList.get(position).getTitle());
        // Html.fromHtml turns markup in the description into styled text, so tags show as
        // formatting rather than raw text.
        holder.binding.tvFaqAns.setText(Html.fromHtml(faqList.get(position).getDescription()));
        // Sets both text colours and both backgrounds, so the question, the answer, the card and
        // the outer row all match.
        if (value) {
            holder.binding.tvFaqAns.setTextColor(ContextCompat.getColor(activity, R.color.color_light_grey));
            holder.binding.tvFaqQuestion.setTextColor(ContextCompat.getColor(activity, R.color.colorSoftWhite));
            holder.binding.cvMain.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            holder.binding.rlMain.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return faqList == null ? 0 : faqList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type means each row gets its own holder, so the dark
        // colours set on one row stay with that row.
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellFaqBinding binding;

        ViewResource(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }
}
