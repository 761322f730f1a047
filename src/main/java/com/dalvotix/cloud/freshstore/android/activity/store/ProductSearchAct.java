/*
 * Product search screen: each non-empty edit of the search field, and each tap on the text button
 * beside it, sends the field's text to the presenter. Matches come back through serachResult,
 * which refills the shared list and shows either the list or an empty hint. Tapping a result
 * either hands it back to the launching screen, when started with the "type" extra set to 1, or
 * opens GoodsInfoAct for it. The view fields are filled by ProductSearchAct_ViewBinding, and taps
 * on the back icon, search field and text button also reach onViewClicked through that binding.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.android.adapter.store.SearchProductAdapter;
import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.bean.model.ProductSearchDto;
import com.dalvotix.cloud.freshstore.presenter.store.AddSubscriptionPresenter;
import com.dalvotix.cloud.freshstore.presenter.store.IAddSubscriptionPresenter;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.store.IAddSubscriptionsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品搜索界面
 */
public class ProductSearchAct extends BaseAct<IAddSubscriptionsView, IAddSubscriptionPresenter>
        implements IAddSubscriptionsView {
    /**
     * Injected by ProductSearchAct_ViewBinding; null until the binding has run and nulled again by
     * its unbind, like the other bound fields below.
     */
    @BindView(R.id.recycler_view_test_rv)
    RecyclerView recyclerViewTestRv;
    @BindView(R.id.empty_hint_tv)
    TextView empty_hint_tv;
    @BindView(R.id.product_back_iv)
    ImageView productBackIv;
    @BindView(R.id.product_search_et)
    EditTextWithDelete productSearchEt;
    @BindView(R.id.cancle_txt)
    TextView cancleTxt;
    /**
     * Backing list given to the adapter at construction; serachResult clears and refills this same
     * instance rather than assigning a new list.
     */
    private List<ProductSearchDto> list = new ArrayList<>();
    private SearchProductAdapter searchProductRecyclerViewAdapter;
    private int mLoadCount = 0;
    /**
     * Copied from the launching intent's "type" extra, 0 when absent; the value 1 makes an item
     * tap return the item instead of opening GoodsInfoAct.
     */
    private int type;
    /**
     * Passed to GoodsInfoAct under the "come_from" key to mark this search screen as the opener.
     */
    public static String COME_FROM = "ProductSearchAct";

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initBaseLayoutStyle(3);
        initView();
        setListener();
    }

    private void setListener() {

        productSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text, for example right after the field is cleared, sends no query, so the
                // previous results stay on screen.
                if (TextUtils.isEmpty(editable.toString())) {
                    return;
                }
                // Runs on every edit with the whole current text, so typing "abc" one letter at a
                // time issues three searches: "a", "ab", then "abc".
                presenter.searchProduct((editable.toString()));
            }
        });

        // Re-runs the search with the field's current text; trackViewOnClick is called on both the
        // empty and the non-empty path, so every tap on this button is recorded.
        cancleTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ProductSearchAct.class);
                String search = productSearchEt.getText().toString();
                if (TextUtils.isEmpty(search)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                presenter.searchProduct(search);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }


    private void initView() {
        Intent intent = getIntent();
        // Defaults to 0 when no "type" extra was passed; the same intent object is reused below to
        // carry the chosen item back to the caller.
        type = intent.getIntExtra("type", 0);

        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring when results are replaced.
        recyclerViewTestRv.setHasFixedSize(true);
        recyclerViewTestRv.setLayoutManager(new LinearLayoutManager(this));
        searchProductRecyclerViewAdapter = new SearchProductAdapter(list);
        recyclerViewTestRv.setAdapter(searchProductRecyclerViewAdapter);

        cancleTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ProductSearchAct.class);
                String search = productSearchEt.getText().toString();
                if (TextUtils.isEmpty(search)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                presenter.searchProduct(search);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });




        searchProductRecyclerViewAdapter.setClickRecylerListener(new OnItemClickListener() {
            @Override
            public void setOnClickListener(View view, int position) {
                // Reads from the adapter's own list, so position indexes the data last handed to
                // the adapter through setData.
                ProductSearchDto item = searchProductRecyclerViewAdapter.getList().get(position);

                // In mode 1 the chosen item is put into the launching intent as "dto" and returned
                // with RESULT_OK before this screen finishes; in any other mode it goes to
                // GoodsInfoAct under the "Product" key.
                if (type == 1) {
                    intent.putExtra("dto", item);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("come_from", COME_FROM);
                    bundle.putParcelable("Product", item);
                    Utils.goToAct(mContext, GoodsInfoAct.class, bundle, false);
                }

            }
        });
    }


    @Override
    public int getResLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public IAddSubscriptionPresenter initPresenter() {
        return new AddSubscriptionPresenter();
    }

    /**
     * Required by IAddSubscriptionsView; this screen takes no action on the result.
     */
    @Override
    public void addSubscriptionResult(boolean isSuccess, int operationType) {

    }


    @Override
    public void serachResult(List<ProductSearchDto> list) {
        // The field's list is cleared and refilled with the new matches, replacing all earlier
        // results.
        this.list.clear();
        this.list.addAll(list);
        // Zero matches show the empty hint and hide the list; one or more matches do the reverse.
        if (this.list == null || this.list.size() == 0) {

            empty_hint_tv.setVisibility(View.VISIBLE);
            recyclerViewTestRv.setVisibility(View.GONE);
        } else {
            empty_hint_tv.setVisibility(View.GONE);
            recyclerViewTestRv.setVisibility(View.VISIBLE);
        }
        // setData receives the same list instance the adapter was built with, now holding the new
        // results.
        searchProductRecyclerViewAdapter.setData(this.list);
    }


    @OnClick({R.id.cancle_txt, R.id.product_search_et, R.id.product_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.product_back_iv:
                finish();
                break;
            case R.id.product_search_et:
                break;
            // Clearing the field triggers afterTextChanged with empty text, which returns early,
            // so no search runs and the current results remain.
            case R.id.cancle_txt:
                productSearchEt.setText("");
                break;
        }
    }
}
