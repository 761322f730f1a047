/*
 * Builds a paged list at runtime: loadViewData inserts a RecyclerView into the inflated layout,
 * onResume asks for page 1, and the scroll listener asks for the next page at the bottom. loadPage
 * records the page in the inherited pageIndex and raises loading before calling the presenter.
 * abnormalListResult then uses pageIndex to choose between replacing and appending, clears loading
 * and recomputes hasMore. The list is shared by that callback and ListAdapter.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.model.ExceptionFeedbackDto;
import com.dalvotix.cloud.freshstore.databinding.ItemExcptionFeedBackListBinding;
import com.dalvotix.cloud.freshstore.presenter.store.AbnormalListPresenter;
import com.dalvotix.cloud.freshstore.presenter.store.IAbnormalListPresenter;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.store.IAbnormalListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 异常反馈 (old flow, store home grid code 5): the store's feedback entries page by page
 * (ExceptionFeedbackApi.getFeedbackList through AbnormalListPresenter). An entry opens
 * AbnormalFeedBackDetailsAct; the add button opens FreshExcptionCommitAct. Coming back reloads.
 */
public class AbnormalFeedbackListAct extends BaseAct<IAbnormalListView, IAbnormalListPresenter>
        implements IAbnormalListView {

    private final List<ExceptionFeedbackDto> list = new ArrayList<>();
    private RecyclerView recyclerView;
    private ListAdapter adapter;
    /**
     * loading and hasMore gate the scroll listener, so no next page is requested while one is in
     * flight or after a short page.
     */
    private boolean loading;
    private boolean hasMore = true;

    @Override
    public IAbnormalListPresenter initPresenter() {
        return new AbnormalListPresenter();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_abnormal_feedback_list;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("异常反馈");
        View add = findViewById(R.id.iv_add_feedback);
        // The layout's root is a FrameLayout (see ActivityAbnormalFeedbackListBinding); the list goes under the add button.
        FrameLayout root = (FrameLayout) baseContentLayout.getChildAt(0);
        recyclerView = new RecyclerView(this);
        root.addView(recyclerView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) returning
                // false means the last row is in view; both must hold, more pages must be
                // expected, and no load may be running.
                if (dy > 0 && !rv.canScrollVertically(1) && hasMore && !loading) {
                    loadPage(pageIndex + 1);
                }
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.goToAct(mContext, FreshExcptionCommitAct.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return from the detail or commit screen; asking for page
        // 1 makes the callback clear the list instead of appending.
        loadPage(1);
    }

    private void loadPage(int page) {
        loading = true;
        // pageIndex must be set before the request, because abnormalListResult reads it to tell a
        // first page from a later one.
        pageIndex = page;
        presenter.getAbnormalList(page, pageSize);
    }

    @Override
    public void abnormalListResult(List<ExceptionFeedbackDto> result) {
        loading = false;
        // A page-1 result replaces the list and later pages append: after pages 1 and 2 of 10 rows
        // each, the list holds 20.
        if (pageIndex == 1) {
            list.clear();
        }
        list.addAll(result);
        // A full page means more may follow. With pageSize 10, a page of 10 keeps hasMore true and
        // a page of 7 ends paging; an exactly full last page costs one more request before paging
        // stops.
        hasMore = result.size() >= pageSize;
        adapter.notifyDataSetChanged();
    }

    private class ListAdapter extends RecyclerView.Adapter<ListAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemExcptionFeedBackListBinding binding;

            Holder(ItemExcptionFeedBackListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemExcptionFeedBackListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final ExceptionFeedbackDto dto = list.get(position);
            holder.binding.tvName.setText(dto.getCreatedByName());
            holder.binding.tvType.setText(dto.getFeedbackTypeName());
            // createdTime is read as epoch milliseconds by new Date(long) and shown as
            // year-month-day hour:minute in the device's default time zone.
            holder.binding.tvDateTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(dto.getCreatedTime())));
            // Only isReplied == 1 shows as replied; any other value, 0 included, shows as not
            // replied.
            holder.binding.tvStatus.setText(dto.getIsReplied() == 1 ? "已回复" : "未回复");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The detail screen receives the id as the String extra exceptionId, so it
                    // must read it under that key and as a String.
                    bundle.putString("exceptionId", String.valueOf(dto.getId()));
                    Utils.goToAct(mContext, AbnormalFeedBackDetailsAct.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
