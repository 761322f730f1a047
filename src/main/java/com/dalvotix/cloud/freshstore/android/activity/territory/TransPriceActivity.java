/*
 * Lets the user fill in a project's miscellaneous and transport charges and posts the finished set
 * back to the caller over EventBus. On load it fetches the project's charge list remotely, takes
 * out the "运费" entry, splits off its short-haul and long-haul children, and restores any
 * previously saved AllExtBean. Long-haul pricing needs a vehicle selection first and then
 * logistics places; both come back from child screens as tagged EventBus events, and each place
 * gets a per-vehicle price list built from the chosen vehicles. A shared "selected place" field
 * ties the horizontal strip, the expandable grid and the price editor together, while completeness
 * checks drive the warning label and the confirm button.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.TransItemAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.TransItemDecoration;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.TransPriceEditItemAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.TransPriceItemHAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.TransPriceItemVAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.mvp.TerritoryApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.TextChangePriceWatcher;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.infotool.territory.bean.AllExtBean;
import com.dalvotix.freshstore.infotool.territory.bean.ExtBean;
import com.dalvotix.freshstore.infotool.territory.bean.PlaceBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class TransPriceActivity extends BaseAct implements View.OnClickListener, TransPriceItemVAdapter.OnItemClickListener {
    public static final String type = "getPlaceTag";
    public static final String carType = "getCarTypeTag";
    public static final String getExtType = "getExtType";
    @BindView(R.id.trans_rv)
    RecyclerView transRv;
    @BindView(R.id.logistics_rv)
    RecyclerView logisticsRv;
    @BindView(R.id.more_rv)
    RecyclerView moreRv;
    @BindView(R.id.zero_car_ll)
    LinearLayout zero_car_ll;
    @BindView(R.id.look_more_iv)
    ImageView lookMoreIv;
    @BindView(R.id.logistics_number_tv)
    TextView logisticsNumberTv;
    @BindView(R.id.tv_vehicle_choose)
    TextView tvVehicleChoose;
    @BindView(R.id.close_more_tv)
    TextView closeMoreTv;
    @BindView(R.id.constraint_choose_logistics)
    ConstraintLayout constraintChooseLogistics;
    @BindView(R.id.short_unit_tv)
    TextView shortUnitTv;
    @BindView(R.id.constraint_choose_vehicle)
    ConstraintLayout constraintChooseVehicle;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.trans_child_edit_rv)
    RecyclerView transChildEditRv;
    @BindView(R.id.place_fl)
    FrameLayout placeFl;
    @BindView(R.id.edit_all_tv)
    TextView editAllTv;
    @BindView(R.id.short_price_et)
    EditText shortPriceEt;
    @BindView(R.id.short_ll)
    LinearLayout shortLl;
    @BindView(R.id.zero_cart_unit_tv)
    TextView zero_cart_unit_tv;
    @BindView(R.id.zero_check_ctv)
    CheckedTextView zero_check_ctv;
    @BindView(R.id.zero_price_et)
    EditText zero_price_et;
    @BindView(R.id.long_edit_ll)
    LinearLayout long_edit_ll;
    public String projectNo;
    private TextView rightTitleText;
    private TransItemAdapter transItemAdapter;
    private TransPriceItemHAdapter transPriceItemHAdapter;
    private TransPriceItemVAdapter transPriceItemVAdapter;
    private TransPriceEditItemAdapter transPriceEditItemAdapter;
    private ArrayList<PlaceBean> placeBeans;
    /**
     * Its childNode holds the chosen vehicle types; submitData and the logistics button both
     * refuse to go on until it has at least one child.
     */
    private ExtBean choosenLongExtBean;//选择的长途的车型
    private ArrayList<ExtBean> extBeans;
    /**
     * Set by setTransLinear to the entry named "运费", which is then removed from extBeans so it
     * does not appear among the other charges.
     */
    private ExtBean extBean;//运费商品
    private AllExtBean allExtBean;
    /**
     * A non-null value means the server offers long haul; it gates the place checks in submitData
     * and is the option set passed to CarTypeActivity.
     */
    private ExtBean longExtBean;//长途商品
    /**
     * Its price is written directly by the shortPriceEt watcher, so submitData reads the bean
     * rather than the EditText.
     */
    private ExtBean shortExtBean;//短途项目
    /**
     * The currently selected place: the zero-price checkbox and zero-price field write into it,
     * and the price editor shows its children.
     */
    private PlaceBean checkNeedEditPlaceBean;
    /**
     * Index into extBeans of the row opened in TransEditDialogActivity; getExtBean writes the
     * reply back to this index.
     */
    private int checkExtPosition;
    /**
     * Caller-supplied tag under which submitData posts the result, so only the caller's matching
     * subscriber receives it.
     */
    private String eventBusType;

    /**
     * allExtBean may be null on first use; when set it carries the earlier result, which
     * setDefaultData restores after the charge list loads.
     */
    public static void gotoTransPriceActivity(Context context, String projectNo, String eventBusType, AllExtBean allExtBean) {
        Intent intent = new Intent(context, TransPriceActivity.class);
        intent.putExtra("projectNo", projectNo);
        intent.putExtra("eventBusType", eventBusType);
        intent.putExtra("allExtBean", allExtBean);
        context.startActivity(intent);
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.trans_price_activity;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Registration comes before any child screen can be opened, so replies tagged with the
        // constants above are received; onDestroy unregisters.
        EventBus.getDefault().register(this);
        getIntentData();
        // All four adapters are created here because the data callback, setDefaultData and
        // placeFlShowOrGone call into them.
        initHorzationRv();
        initVertalGrideRv();
        initPriceChildEidtRv();
        initTransRv();
        setTopTitle();
        initListener();
        getData(projectNo);
        initMoneyEdit();
    }

    private void getIntentData() {
        projectNo = getIntent().getStringExtra("projectNo");
        eventBusType = getIntent().getStringExtra("eventBusType");
        allExtBean = (AllExtBean) getIntent().getSerializableExtra("allExtBean");
    }

    /*
    * 用已存储的数据回填短途、物流地点和其他费用
    * */
    private void setDefaultData() {
        // Runs after setTransLinear, so a stored shortExtBean replaces the one just taken from the
        // fresh "运费" entry and its earlier price is shown again.
        if (this.allExtBean != null) {
            if (allExtBean.shortExtBean != null) {
                shortExtBean = allExtBean.shortExtBean;
                shortLl.setVisibility(View.VISIBLE);
                shortPriceEt.setText(shortExtBean.price);
            }
            if (allExtBean.placeBeans != null) {
                constraintChooseLogistics.setVisibility(View.VISIBLE);
                placeBeans = allExtBean.placeBeans;
                if (placeBeans != null && placeBeans.size() > 0) {
                    // The vehicle selection is recovered from the first place's extBean, because
                    // the saved AllExtBean has no separate vehicle field.
                    choosenLongExtBean = placeBeans.get(0).extBean;
                }
                setLogisticsRvText();
                setVehicleText();
                placeFlShowOrGone(placeBeans);
                onResumePlaceData();
            }
            if (allExtBean.extBeans != null) {
                extBeans = allExtBean.extBeans;
                // The stored list replaces the fetched one; setTransLinear has already copied
                // fresh child lists and restored prices into these stored entries.
                transItemAdapter.setDatas(extBeans);
            }
        }
    }

    private void setTopTitle() {
        setTopTitle("运杂费");
        // The default right-hand toolbar content is cleared and replaced by a single confirm text
        // that triggers submitData.
        baseTopRightBtLayout.removeAllViews();
        rightTitleText = new TextView(this);
        rightTitleText.setText("确定");
        rightTitleText.setTextColor(Color.parseColor("#ffffff"));
        baseTopRightBtLayout.addView(rightTitleText);
        rightTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, TransPriceActivity.class);
                submitData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Validates in a fixed order and stops with a toast at the first failure: short-haul price,
     * vehicle selection, place presence, per-place prices, then other charges. On success it posts
     * a new AllExtBean holding the current lists under the caller's tag and closes the screen.
     */
    private void submitData() {
        if (shortExtBean != null && TextUtils.isEmpty(shortExtBean.price)) {
            ToastUtils.showShortToast("还没有填写短途运费");
            return;
        }

        // Fails when there is no selection, or its child list is null or empty.
        if (choosenLongExtBean == null || choosenLongExtBean != null && (choosenLongExtBean.childNode == null || choosenLongExtBean.childNode != null && choosenLongExtBean.childNode.size() <= 0)) {
            ToastUtils.showShortToast("还没有选择车型");
            return;
        }
        if (longExtBean != null && (placeBeans == null || placeBeans.size() == 0)) {
            ToastUtils.showShortToast("还没有选择物流地点");
            return;
        }
        // allPlaceEdit(true) shows its own toasts, so nothing more is shown here before returning.
        if (longExtBean != null && placeBeans != null && allPlaceEdit(true) == false)
            return;

        if (ortherExtEditAll() == false)
            return;

        AllExtBean allExtBean = new AllExtBean();
        allExtBean.extBeans = extBeans;
        allExtBean.placeBeans = placeBeans;
        allExtBean.shortExtBean = shortExtBean;
        EventBus.getDefault().post(allExtBean, eventBusType);
        finish();
    }

    /**
     * A charge with children passes only if its needEditNode list is non-empty and every entry
     * there has a price; with children but no needEditNode it fails at once; a leaf charge fails
     * when its own price is empty. Example: childNode [A, B], needEditNode [A] with empty price
     * gives the toast "还没有填写name-A" and false, but the outer loop keeps going, so later charges
     * can add more toasts.
     */
    private boolean ortherExtEditAll() {
        boolean editAll = true;
        if (extBeans != null && extBeans.size() > 0) {
            for (ExtBean extBean : extBeans) {
                if (extBean.childNode != null && extBean.childNode.size() > 0) {
                    if (extBean.needEditNode != null && extBean.needEditNode.size() > 0) {
                        for (ExtBean ext : extBean.needEditNode) {
                            if (TextUtils.isEmpty(ext.price)) {
                                ToastUtils.showShortToast("还没有填写" + extBean.name + "-" + ext.name);
                                editAll = false;
                                // This break leaves only the inner loop; the outer loop still
                                // checks the remaining charges.
                                break;
                            }
                        }
                    } else {
                        ToastUtils.showShortToast(extBean.name + "还没有选择");
                        return false;
                    }
                } else if (TextUtils.isEmpty(extBean.price)) {
                    ToastUtils.showShortToast(extBean.name + "还没有填写");
                    return false;
                }
            }
        }
        return editAll;
    }

    /**
     * Every listener here is this activity, so onClick dispatches on the view id.
     */
    private void initListener() {
        lookMoreIv.setOnClickListener(this);
        closeMoreTv.setOnClickListener(this);
        moreLl.setOnClickListener(this);
        constraintChooseLogistics.setOnClickListener(this);

        constraintChooseVehicle.setOnClickListener(this);

        zero_check_ctv.setOnClickListener(this);
    }

    /**
     * Both watchers copy the text into the bean on every change, making the bean the value read by
     * the completeness checks and submitData.
     */
    private void initMoneyEdit() {
        shortPriceEt.addTextChangedListener(new TextChangePriceWatcher(4) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (shortExtBean != null) {
                    shortExtBean.price = s.toString();
                }
            }
        });

        zero_price_et.addTextChangedListener(new TextChangePriceWatcher(4) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (checkNeedEditPlaceBean != null) {
                    if (checkNeedEditPlaceBean.zeroPriceCartExtBean != null)
                        checkNeedEditPlaceBean.zeroPriceCartExtBean.price = s.toString();
                    onResumePlaceData();
                }
            }
        });

    }

    /**
     * Tapping a place in the strip selects it, redraws the grid so the selection shows there too,
     * and loads that place's vehicle prices into the editor.
     */
    private void initHorzationRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        logisticsRv.setLayoutManager(linearLayoutManager);
        transPriceItemHAdapter = new TransPriceItemHAdapter(this);
        logisticsRv.setAdapter(transPriceItemHAdapter);
        transPriceItemHAdapter.setOnItemClickListener(new TransPriceItemHAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes placeBeans, the same list handed to this adapter by
                // placeFlShowOrGone.
                checkNeedEditPlaceBean = placeBeans.get(position);
                transPriceItemVAdapter.notifyDataSetChanged();
                transPriceEditItemAdapter.setDatas((ArrayList<ExtBean>) checkNeedEditPlaceBean.extBean.childNode);
            }
        });
    }

    /**
     * Each price edit re-runs the completeness check so the warning label and grid flags follow
     * the typed values.
     */
    private void initPriceChildEidtRv() {
        transPriceEditItemAdapter = new TransPriceEditItemAdapter(this);
        transPriceEditItemAdapter.setOnItemEditListener(new TransPriceEditItemAdapter.OnItemEditListener() {
            @Override
            public void onItemEdit(ExtBean extBean) {
                onResumePlaceData();
            }
        });
        transChildEditRv.setLayoutManager(new LinearLayoutManager(this));
        transChildEditRv.setAdapter(transPriceEditItemAdapter);

    }

    /**
     * Submit-time check. A place with zero price checked and an empty zero price fails at once. A
     * place without zero price and with any empty child price is marked isEdit false and toasted,
     * and the loop goes on, so several toasts can appear. A place with zero price checked but no
     * zeroPriceCartExtBean counts as complete here.
     */
    private boolean allPlaceEdit(boolean isNeedTip) {
        boolean placeEditFinish = true;
        if (placeBeans != null) {
            //首先看是否可以点击确定 看是否有一项没有填写完整
            for (PlaceBean placeBean : placeBeans) {
                Log.d("test", (placeBean.checkCarPriceZero && placeBean.zeroPriceCartExtBean != null && TextUtils.isEmpty(placeBean.zeroPriceCartExtBean.price)) + "-------------" + (!placeBean.checkCarPriceZero && placeBean.extBean != null));
                if (placeBean.checkCarPriceZero && placeBean.zeroPriceCartExtBean != null && TextUtils.isEmpty(placeBean.zeroPriceCartExtBean.price)) {
                    if (isNeedTip)
                        ToastUtils.showShortToast("长途运费还没有填写完");
                    return false;
                } else if (!placeBean.checkCarPriceZero && placeBean.extBean != null) {
                    boolean edit = true;
                    for (ExtBean childExtBean : placeBean.extBean.childNode) {
                        if (TextUtils.isEmpty(childExtBean.price)) {
                            edit = false;
                            break;
                        }
                    }
                    // isEdit is updated as a side effect so the grid can show which places still
                    // need prices.
                    placeBean.isEdit = edit;
                    if (edit == false) {
                        if (isNeedTip)
                            ToastUtils.showShortToast("长途运费还没有填写完");
                        placeEditFinish = false;
                    }
                }
            }
        }
        return placeEditFinish;
    }

    /**
     * Counts finished places and succeeds only when every place is finished. Example: three
     * places, one zero-price with "120", one with all children priced, one with an empty child
     * gives trueCount 2, not 3, so false, and isEdit becomes true, true, false. A null or empty
     * list gives 0 == 0, so true.
     */
    private boolean isPlaceEditFinish() {
        int trueCount = 0;//填写完成的个数
        boolean placeEditFinish = true;
        if (placeBeans != null) {
            //首先看是否可以点击确定 看是否有一项没有填写完整
            for (PlaceBean placeBean : placeBeans) {
                boolean hasFinish = true;
                if (placeBean.checkCarPriceZero && placeBean.zeroPriceCartExtBean != null && !TextUtils.isEmpty(placeBean.zeroPriceCartExtBean.price)) {
                    hasFinish = true;
                    trueCount += 1;
                } else if (!placeBean.checkCarPriceZero && placeBean.extBean != null) {
                    boolean edit = true;
                    for (ExtBean childExtBean : placeBean.extBean.childNode) {
                        if (TextUtils.isEmpty(childExtBean.price)) {
                            edit = false;
                            break;
                        }
                    }
                    if (edit == false) {
                        hasFinish = false;
                    } else
                        trueCount += 1;
                } else {
                    // Unlike allPlaceEdit, a zero-price place without a price bean, or a place
                    // with a null extBean, counts as unfinished here.
                    hasFinish = false;
                }
                placeBean.isEdit = hasFinish;
            }
        }
        if (trueCount != (placeBeans != null ? placeBeans.size() : 0))
            placeEditFinish = false;
        return placeEditFinish;
    }

    /**
     * Shows the warning label while any place is unfinished and redraws the grid so the isEdit
     * flags set by isPlaceEditFinish are shown.
     */
    private void onResumePlaceData() {
        boolean beanAllEdit = isPlaceEditFinish();
        Log.d("allPlaceEdit", beanAllEdit + "-------------");
        if (beanAllEdit) {
            editAllTv.setVisibility(View.GONE);
        } else {
            editAllTv.setVisibility(View.VISIBLE);
        }
        transPriceItemVAdapter.notifyDataSetChanged();
    }

    /**
     * Three-column grid of all places inside the expandable moreLl panel; clicks on it go to this
     * activity's onItemClick.
     */
    private void initVertalGrideRv() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        moreRv.setLayoutManager(gridLayoutManager);
        transPriceItemVAdapter = new TransPriceItemVAdapter(this);
        moreRv.addItemDecoration(new TransItemDecoration(3, 2, true));
        moreRv.setAdapter(transPriceItemVAdapter);
        transPriceItemVAdapter.setOnItemClickListener(this);
    }


    /**
     * The list of other charges; tapping one opens TransEditDialogActivity with the getExtType
     * tag, whose reply arrives in getExtBean.
     */
    private void initTransRv() {
        transRv.setLayoutManager(new LinearLayoutManager(this));
        transItemAdapter = new TransItemAdapter(this);
        transItemAdapter.setOnItemClickListener(new TransItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ExtBean extBean, int position) {
                // Stored before the dialog opens so getExtBean knows which row the reply belongs
                // to.
                checkExtPosition = position;
                TransEditDialogActivity.gotoTransEditDialogActivity(TransPriceActivity.this, getExtType, extBeans.get(checkExtPosition));
            }
        });
        transRv.setAdapter(transItemAdapter);
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.look_more_iv) {
            showMorePop();
        } else if (v.getId() == R.id.close_more_tv) {
            closeMorePop();
        } else if (v.getId() == R.id.more_ll) {
            closeMorePop();
        } else if (v.getId() == R.id.constraint_choose_logistics) {
            // Same vehicle test as in submitData: places cannot be chosen until at least one
            // vehicle type is selected.
            if (choosenLongExtBean == null || choosenLongExtBean != null && (choosenLongExtBean.childNode == null || choosenLongExtBean.childNode != null && choosenLongExtBean.childNode.size() <= 0)) {
                ToastUtils.showShortToast("请先选择车型");
            } else
                PlaceActivity.gotoPlaceActivity(this, type, placeBeans);
        } else if (v.getId() == R.id.zero_check_ctv) {
            // CheckedTextView does not toggle itself on click, so it is toggled by hand and the
            // new state copied to the selected place.
            zero_check_ctv.setChecked(!zero_check_ctv.isChecked());
            if (checkNeedEditPlaceBean != null)
                checkNeedEditPlaceBean.checkCarPriceZero = zero_check_ctv.isChecked();
        } else if (v.getId() == R.id.constraint_choose_vehicle) {
            // Passes the full long-haul options and the current selection; the reply arrives in
            // getCarTypBean.
            CarTypeActivity.gotoCarTypeActivity(this, carType, longExtBean, choosenLongExtBean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void setLogisticsRvText() {
        // Shows a prompt when there are no places, otherwise the count, e.g. 4 places gives
        // "4条记录".
        if (placeBeans == null || placeBeans != null && placeBeans.size() == 0) {
            logisticsNumberTv.setText("去选择物流地点");
        } else
            logisticsNumberTv.setText(placeBeans.size() + "条记录");
    }

    private void setVehicleText() {
        // A null selection, null children and an empty child list all fall back to the grey
        // prompt; only a non-empty list shows the count in dark text.
        if (choosenLongExtBean == null || choosenLongExtBean != null && choosenLongExtBean.childNode == null) {
            tvVehicleChoose.setText("去选择车型");
            tvVehicleChoose.setTextColor(Color.parseColor("#c1c2c3"));
        } else if (choosenLongExtBean != null && choosenLongExtBean.childNode != null && choosenLongExtBean.childNode.size() > 0) {
            tvVehicleChoose.setText("已选" + choosenLongExtBean.childNode.size() + "种");
            tvVehicleChoose.setTextColor(Color.parseColor("#1A1A1A"));
        } else {
            tvVehicleChoose.setText("去选择车型");
            tvVehicleChoose.setTextColor(Color.parseColor("#c1c2c3"));
        }
    }


    private void showMorePop() {
        // The visibility check makes repeat calls do nothing, so the enter animation only plays
        // when the panel was hidden.
        if (moreLl.getVisibility() == View.GONE) {
            moreLl.setVisibility(View.VISIBLE);
            moreLl.setAnimation(AnimationUtils.loadAnimation(this, R.anim.in));
        }
    }

    private void closeMorePop() {
        // Same guard as showMorePop, so the exit animation only runs when the panel was showing.
        if (moreLl.getVisibility() == View.VISIBLE) {
            moreLl.setVisibility(View.GONE);
            moreLl.setAnimation(AnimationUtils.loadAnimation(this, R.anim.out));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(int position) {
        checkNeedEditPlaceBean = placeBeans.get(position);
        transPriceItemHAdapter.notifyDataSetChanged();
        logisticsRv.smoothScrollToPosition(position);
        transPriceEditItemAdapter.setDatas((ArrayList<ExtBean>) placeBeans.get(position).extBean.childNode);
        closeMorePop();
    }


    /**
     * placeFlShowOrGone stores the new list in the field first, so setLogisticsRvText then shows
     * the new count.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = type)
    public void getPriceListBean(ArrayList<PlaceBean> placeBeans) {
        placeFlShowOrGone(placeBeans);
        setLogisticsRvText();
    }

    /**
     * Rebuilds place data only when places exist; haveCheckPlaceBeans rebuilds just the places
     * whose price list is empty or whose zeroPriceCartExtBean is null, so the others keep their
     * current list.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = carType)
    public void getCarTypBean(ExtBean chooseShortBean) {
        choosenLongExtBean = chooseShortBean;
        if (placeBeans != null)
            placeFlShowOrGone(placeBeans);
        setVehicleText();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = getExtType)
    public void getExtBean(ExtBean chooseShortBean) {
        // The size check guards the stored index; the row gets the reply's child list, and its
        // needEditNode is the subset flagged isNeedEdit.
        if (extBeans != null && extBeans.size() > checkExtPosition) {
            extBeans.get(checkExtPosition).needEditNode = getNeedEditExtBean(chooseShortBean);
            extBeans.get(checkExtPosition).childNode = chooseShortBean.childNode;
            transItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps the children flagged isNeedEdit, in order and as the same objects; a null reply or
     * child list gives an empty list, which ortherExtEditAll then reports as not chosen.
     */
    private ArrayList<ExtBean> getNeedEditExtBean(ExtBean chooseShortBean) {
        ArrayList<ExtBean> needChildBean = new ArrayList<>();
        if (chooseShortBean != null && chooseShortBean.childNode != null) {
            for (ExtBean extBean : chooseShortBean.childNode) {
                if (extBean.isNeedEdit)
                    needChildBean.add(extBean);
            }
        }
        return needChildBean;
    }

    /**
     * Stores the list in the field even when it is null or empty, which hides the place area,
     * editor and zero-price row. With more than three places the look-more icon is shown, e.g.
     * four places makes it visible.
     */
    private void placeFlShowOrGone(ArrayList<PlaceBean> placeBeans) {
        this.placeBeans = placeBeans;
        if (placeBeans != null && placeBeans.size() > 0) {
            placeFl.setVisibility(View.VISIBLE);
            transChildEditRv.setVisibility(View.VISIBLE);
            if (placeBeans != null && placeBeans.size() <= 3) {
                lookMoreIv.setVisibility(View.GONE);
            } else
                lookMoreIv.setVisibility(View.VISIBLE);
            /*
            * 选择了地点之后 先选择第一个 右侧展示它的商品  折叠部分中的切换后更新这里的数据   编辑部分中的切换后也要更新这里的数据
            * */
            haveCheckPlaceBeans(true);
            // Both adapters get the same list, so selection and isEdit changes show in both the
            // strip and the grid.
            transPriceItemHAdapter.setDatas(this.placeBeans);
            transPriceItemVAdapter.setDatas(this.placeBeans);
            onResumePlaceData();
        } else {
            placeFl.setVisibility(View.GONE);
            transChildEditRv.setVisibility(View.GONE);
            zero_car_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the first place flagged editIsCheck, or index 0 when none is, rebuilds incomplete
     * place price lists from the current vehicle selection, then makes that place selected and
     * loads its prices into the editor.
     */
    private void haveCheckPlaceBeans(boolean needAutoSetFirst) {
        if (placeBeans != null && placeBeans.size() > 0) {
            /*
             * 先找到选中的地点 没有选中的就默认第一个
             * 商品不完整的地点按选择的车型重新生成商品*/

            int choosedPosition = 0;
            // Example: flags false, true, true give position 1, the first flagged place.
            for (int i = 0; i < placeBeans.size(); i++) {
                if (placeBeans.get(i).editIsCheck) {
                    choosedPosition = i;
                    break;
                }
            }
            for (int i = 0; i < placeBeans.size(); i++) {
                PlaceBean placeBean = placeBeans.get(i);
                // A place is kept as is only when it has a non-empty price list and a
                // zeroPriceCartExtBean; otherwise createExtBean rebuilds its list, carrying over
                // matching prices.
                if (placeBean.extBean != null && placeBean.extBean.childNode != null && placeBean.extBean.childNode.size() != 0 && placeBean.zeroPriceCartExtBean != null) {
                    continue;
                } else {
                    placeBean.extBean = createExtBean(placeBean.extBean);
                }
            }
            checkNeedEditPlaceBean = placeBeans.get(choosedPosition);
            // Flagging the place makes the same one selected on the next call.
            placeBeans.get(choosedPosition).editIsCheck = true;

            ExtBean extBean = placeBeans.get(choosedPosition).extBean;
            transPriceEditItemAdapter.setDatas((ArrayList<ExtBean>) extBean.childNode);
        }
    }

    private void setZeroPriceLL(PlaceBean placeBean, boolean isNeedSetEditBackValue) {
        if (placeBean != null) {
            if (placeBean.zeroPriceCartExtBean != null || placeBean.havaCarPriceZero()) {
                if (isNeedSetEditBackValue)
                    zero_check_ctv.setChecked(placeBean.checkCarPriceZero);
                if (placeBean.zeroPriceCartExtBean != null) {
                    zero_cart_unit_tv.setText("/" + placeBean.zeroPriceCartExtBean.unit);
                    zero_price_et.setText(placeBean.zeroPriceCartExtBean.price);
                }
                zero_car_ll.setVisibility(View.GONE);
                if (placeBean.checkCarPriceZero) {
                    long_edit_ll.setVisibility(View.VISIBLE);
                    transChildEditRv.setVisibility(View.GONE);
                } else {
                    transChildEditRv.setVisibility(View.VISIBLE);
                    long_edit_ll.setVisibility(View.GONE);
                }
            } else {
                transChildEditRv.setVisibility(View.VISIBLE);
                zero_car_ll.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Calls the TerritoryApi method "dicInfo" with projectNo against the region-and-report base
     * URL. setTransLinear must run before setDefaultData so the "运费" entry is removed and stored
     * prices are merged before lists are swapped.
     */
    private void getData(String projectNo) {
        AppDataCallBack<List<ExtBean>> dataCallBack = new AppDataCallBack<List<ExtBean>>() {
            @Override
            public void respondModel(List<ExtBean> data) {
                try {
                    extBeans = (ArrayList<ExtBean>) data;
                    setTransLinear();
                    setDefaultData();
                    transItemAdapter.setDatas(extBeans);
                } catch (Exception e) {

                }
            }

            @Override
            public boolean onError(int p1, String p2) {
                // Error handling is left to AppDataCallBack's default.
                return super.onError(p1, p2);
            }
        };
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("dicInfo")
                .setObjects(new Object[]{projectNo})
                .setDataCallBack(dataCallBack)
                .create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.welvilio.agent.android.harvest.ActivityInfo.startTraceActivity(getClass().getName());
        // The bind call follows super.onCreate; the BindView fields stay null until it runs.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        com.welvilio.agent.android.harvest.ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * Finds the first entry named "运费", takes its "短途运费" child as shortExtBean only if none is set
     * yet and its "长途运费" child as longExtBean, then drops the "运费" entry from the list. With
     * stored state, each stored charge then adopts the fresh child list of the charge with the
     * same name, and children matching a stored needEditNode get isNeedEdit and the stored price
     * back.
     */
    private void setTransLinear() {
        /*
         * 把运费商品去掉&&短途项目提出来赋值&&长途项目提出来赋值
         * 把顶部的短途项目显示*/
        if (extBeans != null)
            /**
             * 找到运费这一项 拿到运费的值
             * */
            for (ExtBean extBean : extBeans) {
                if ("运费".equals(extBean.name)) {
                    this.extBean = extBean;
                    break;
                }
            }

        if (extBean != null && extBean.childNode != null) {
            /**
             * 在拿到运费的值之后 看一下运费的值有没有短途和长途
             * */
            for (int i = 0; i < extBean.childNode.size(); i++) {
                ExtBean bean = extBean.childNode.get(i);
                if ("短途运费".equals(bean.name)) {
                    if (shortExtBean == null) {
                        shortExtBean = bean;
                        // The short-haul row is shown only when the server list has a short-haul
                        // entry; setDefaultData also shows it for stored state.
                        shortLl.setVisibility(View.VISIBLE);
                    }
                } else if ("长途运费".equals(bean.name)) {
                    // The logistics row appears only when long haul is offered.
                    constraintChooseLogistics.setVisibility(View.VISIBLE);
                    longExtBean = bean;
                }
            }
            extBeans.remove(extBean);
        }


        if (allExtBean != null && allExtBean.extBeans != null && extBeans != null) {
            for (ExtBean extBean : extBeans) {
                for (ExtBean allExtBean : allExtBean.extBeans) {
                    if (extBean.name.equals(allExtBean.name)) {
                        // The stored charge now holds the server's child objects, so the flags and
                        // prices set below land on those objects.
                        allExtBean.childNode = extBean.childNode;
                        break;
                    }
                }
            }
            for (ExtBean allExtBean : allExtBean.extBeans) {
                if (allExtBean.childNode != null && allExtBean.needEditNode != null) {
                    for (ExtBean extBean : allExtBean.childNode) {
                        for (ExtBean needEditExtBean : allExtBean.needEditNode) {
                            // A match needs only a name match or a code match, e.g. a child with
                            // code "X" matches a stored entry with code "X" even if the names
                            // differ.
                            if (extBean.name != null && extBean.name.equals(needEditExtBean.name) || extBean.code != null && extBean.code.equals(needEditExtBean.code)) {
                                extBean.isNeedEdit = true;
                                extBean.price = needEditExtBean.price;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new price list with one child per chosen vehicle type, copying name, price, unit
     * and code. When the old bean has children, a child with both the same name and code supplies
     * the price; when it has none, prices start empty. Example: vehicles A, B and old children A
     * at "300" give A "300" and B with its vehicle price. No selection gives an empty list.
     */
    private ExtBean createExtBean(ExtBean extBean) {
        ExtBean extBean1 = new ExtBean();
        extBean1.childNode = new ArrayList<>();
        if (choosenLongExtBean != null && choosenLongExtBean.childNode != null) {
            for (ExtBean longExib : this.choosenLongExtBean.childNode) {

                ExtBean extBean2 = new ExtBean();
                extBean2.name = longExib.name;
                extBean2.price = longExib.price;
                extBean2.unit = longExib.unit;
                extBean2.code = longExib.code;
                if (extBean != null && extBean.childNode != null)
                    for (ExtBean extBean3 : extBean.childNode) {
                        // Both name and code must match for an old price to be carried over.
                        if (extBean2.name.equals(extBean3.name) && extBean2.code.equals(extBean3.code)) {
                            extBean2.price = extBean3.price;
                            break;
                        }
                    }
                else
                    extBean2.price = "";
                extBean1.childNode.add(extBean2);
            }
        }
        return extBean1;
    }


}
