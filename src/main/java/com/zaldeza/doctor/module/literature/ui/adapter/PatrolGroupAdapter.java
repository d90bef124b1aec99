/*
 * Drives an expandable list of periodicals with pinned headers, where each group is a category
 * name holding periodical rows. The base adapter's mIndexMap turns an adapter position into a
 * group index and, for child rows, a child index into mDataList; each group entry there also
 * carries its expand flag. View type 0 is a group header, and tapping it flips that flag and
 * redraws. Other rows open the journal details screen or subscribe through LiteratureApi. The
 * host's LLSearchListener scrolls to a newly opened group and redraws a row after a subscription.
 */
package com.zaldeza.doctor.module.literature.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.literature.api.LiteratureApi;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalDetailResponse;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureIndexResponse;
import com.zaldeza.doctor.module.literature.expand.ExpandGroupItemEntity;
import com.zaldeza.doctor.module.literature.expand.RecyclerExpandBaseAdapter;
import com.zaldeza.doctor.module.literature.ui.activity.JournalDetailsActivity;

public class PatrolGroupAdapter extends RecyclerExpandBaseAdapter<String, GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean, RecyclerView.ViewHolder> {
    /**
     * The header click calls this without a null check, so setListener must be called before any
     * header can be tapped open.
     */
    private LLSearchListener llSearchListener;
    public void setListener(LLSearchListener llSearchListener) {
        this.llSearchListener = llSearchListener;

    }


    /**
     * Flips the expand flag of the group that owns the given position, whether that position is
     * its header or one of its rows, then rebinds every row against the new state.
     */
    public void switchExpand(int position) {
        int groupIndex = mIndexMap.get(position).getGroupIndex();
        ExpandGroupItemEntity<String, GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean> item = mDataList.get(groupIndex);
        item.setExpand(!item.isExpand());
        notifyDataSetChanged();
    }
    /**
     * Used both for Glide image loads and to start JournalDetailsActivity from row taps.
     */
    private Context context ;
    public PatrolGroupAdapter(Context context) {
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            TitleItemHolder titleItemHolder = new TitleItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_order_title, parent, false));
            // The listener is made once per header holder and reads the group from the view tag
            // set in onBindViewHolder, so a recycled header always toggles the group it currently
            // shows. toTopItem is only requested when the group has just been opened.
            titleItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExpandGroupItemEntity entity = (ExpandGroupItemEntity) v.getTag();
                    entity.setExpand(!entity.isExpand());
                    notifyDataSetChanged();
                    if(entity.isExpand()){
                        llSearchListener.toTopItem(entity);
                    }
                }
            });
            return titleItemHolder;
        }
        return new SubItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_order_sub, parent, false));
    }

    /**
     * The pinned header comes from the base adapter and is cast, so it must be a TitleItemHolder,
     * as onBindPinnedViewHolder also assumes.
     */
    @Override
    public RecyclerView.ViewHolder onCreatePinnedViewHolder(ViewGroup parent, int viewType) {
        return (TitleItemHolder) super.onCreatePinnedViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            // Header row: the group entity is stored as the tag for the click listener, and the
            // open icon shows when expanded, the ou icon otherwise.
            int groupIndex = mIndexMap.get(position).getGroupIndex();
            TitleItemHolder titleItemHolder = (TitleItemHolder) holder;
            titleItemHolder.itemView.setTag(mDataList.get(groupIndex));
            titleItemHolder.tvTitle.setText(mDataList.get(groupIndex).getParent());
            titleItemHolder.mImageExpandFlag.setImageResource(mDataList.get(groupIndex).isExpand() ? R.mipmap.open : R.mipmap.ou);
        } else {
            final SubItemHolder subItemHolder = (SubItemHolder) holder;
            final int groupIndex = mIndexMap.get(position).getGroupIndex();
            final int childIndex = mIndexMap.get(position).getChildIndex();

            final GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean subItem = mDataList.get(groupIndex).getChildList().get(childIndex);
            subItemHolder.tvSubName.setText(subItem.getPeriodicalName());
            subItemHolder.tvInfluencemsg.setText(subItem.getFactors());
            // The subscribe button is hidden once the periodical is subscribed, so it can only be
            // tapped for unsubscribed ones.
            if(subItem.isIsSubscibe()){
               subItemHolder.tvSubscribe.setVisibility(View.GONE);
            }else{
                subItemHolder.tvSubscribe.setVisibility(View.VISIBLE);
            }
            // Only the first image is shown; with a null or empty list no load is started.
            if(subItem.getImageList()!=null && !subItem.getImageList().isEmpty()){
                GlideUtils.loadImage(context,subItem.getImageList().get(0).getImageOriginalUrl(),subItemHolder.imageView,R.mipmap.load_error_icon);
            }
            // Listeners are replaced on every bind because they capture this row's subItem and
            // position.
            subItemHolder.cl_searchcontent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = JournalDetailsActivity.getIntent(context,subItem.getPeriodicalId());
                    context.startActivity(intent);



                }
            });
            subItemHolder.tvSubscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // On success the item is flagged as subscribed locally and the listener is
                   // asked to redraw the row. On error the message is shown and the button stays visible.
                   LiteratureApi.SubscibePeriodical( subItem.getPeriodicalId(), new LiteratureApi.LiteratureApiListener() {
                        @Override
                        public void onSuccess(Object data, String message) {
                            SystemUtils.shortToast(context,message);
                            // position is the value captured when this row was bound, not looked
                            // up again when the reply arrives.
                            updateItem(subItem,position);
                        }

                        @Override
                        public void onError(Object data, String message) {
                            SystemUtils.shortToast(context,message);
                        }
                    });

                }
            });
        }
    }
    /**
     * Marks the periodical as subscribed in the shared data list, so the next bind of that row
     * hides the button, then asks the listener to redraw that position. Without a listener the
     * flag still changes, but nothing redraws until the row is bound again.
     */
    private void updateItem(GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean subItem,int position) {
        subItem.setIsSubscibe(true);
        if(llSearchListener!=null){
            llSearchListener.updateItem(position);
        }
    }

    @Override
    public void onBindPinnedViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindPinnedViewHolder(holder, position);
        TitleItemHolder titleItemHolder = (TitleItemHolder) holder;
    }

    static class TitleItemHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView mImageExpandFlag;

        TitleItemHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            mImageExpandFlag = itemView.findViewById(R.id.image_expand_flag);

        }
    }

    /**
     * Periodical row: name, influence text from getFactors, cover image, subscribe button and the
     * clickable container that opens details.
     */
    static class SubItemHolder extends RecyclerView.ViewHolder {

        TextView tvSubName;

       TextView tvSubscribe;
        TextView tvInfluencemsg;
         ImageView imageView;
        RelativeLayout cl_searchcontent;

        SubItemHolder(View itemView) {
            super(itemView);
            tvSubName = itemView.findViewById(R.id.tv_title);
            tvInfluencemsg = itemView.findViewById(R.id.tv_influencemsg);
            tvSubscribe = itemView.findViewById(R.id.tv_subscribe);
             imageView = itemView.findViewById(R.id.iv_lefticon);
             cl_searchcontent = itemView.findViewById(R.id.cl_searchcontent);
        }
    }
    /**
     * toTopItem receives a group that has just been expanded; updateItem receives the adapter
     * position of a row whose subscription succeeded.
     */
    public interface LLSearchListener {
        void toTopItem(ExpandGroupItemEntity entity);
        void updateItem(int position);

    }
    /**
     * Fetches the periodical's details and loads the first image of its detail image list into
     * imageView. Any exception while reading that list is caught and ignored, and a failed request
     * leaves the view untouched.
     */
    private void getDetailInfo(String periodicalId, ImageView imageView)
    {
        LiteratureApi.GetPeriodicalDetailAction(periodicalId, new LiteratureApi.LiteratureApiListener() {
            @Override
            public void onSuccess(Object data, String message) {
                if (data instanceof GetPeriodicalDetailResponse) {
                    try {
                        GetPeriodicalDetailResponse response = (GetPeriodicalDetailResponse) data;

                        GlideUtils.loadImage(context,response.getPeriodical().getImageList().get(0).getImageOriginalUrl(),imageView,R.mipmap.load_error_icon);

                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onError(Object data, String message) {

            }
        });
    }


}
