/*
 * Lets a user add or change the display devices for one store and mid-category. The devices are
 * either a list of shelves, each with height, depth and linear meter, or a single bulk-cabinet
 * count, and the change is sent as a request. The caller passes a ShelfListItem as JSON. Setup
 * reads the stored store and user, builds the list adapter, and then either starts with one blank
 * row or loads the saved rows from the server. The title-bar submit button is enabled by checks on
 * the rows or on the cabinet count, goes through confirm and reason dialogs, and ends in
 * submitDevice or submitDeviceBoard, which post entries and hand a result back to the caller.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.welvilio.gson.Gson;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.shelf.adapter.ShelfEditAdapter;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.DeviceInfoRequest;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.GetShelfInfoRequestBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.SaveShelfInfoRequestBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.ShelfEditBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.ShelfListItem;
import com.dalvotix.cloud.freshstore.android.widget.dialog.EditDialog;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.util.TextWatcherImpl;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Extends BaseAct, which with its ancestors supplies loadViewData, mContext, setTopTitle,
 * baseTopTitleBtView and baseTopRightBtLayout as used below.
 */
public class ShelfDeviceEditActivity extends BaseAct {
    @BindView(R.id.nav_back_iv)
    ImageView mNavBackIv;
    /**
     * Parsed from the item extra in handleIntent. It supplies the firm, purchase group, category
     * codes, standard width and equipment count used by every request, so it must be set before
     * any submit.
     */
    ShelfListItem shelfListItem;

    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.tv_group)
    TextView tv_group;
    @BindView(R.id.tv_large)
    TextView tv_large;
    @BindView(R.id.tv_middle)
    TextView tv_middle;

    /**
     * Rows shown and edited by the adapter. The same list instance is handed to ShelfEditAdapter,
     * so rows added here appear after notifyDataSetChanged. Each row's position gives its 1-based
     * shelfNo in requests.
     */
    List<ShelfEditBean> shelfEditList;
    ShelfEditAdapter shelfEditAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    String shopCode;
    /**
     * Inflated in initTopView. Its enabled state gates submitting, and its label is tested by the
     * click and back handlers.
     */
    TextView tvTitleRight;
    @BindView(R.id.rl_add_shelf)
    RelativeLayout rl_add_shelf;

    /**
     * The add button refuses a new row once the list holds this many. For example, at 20 rows the
     * toast shows and nothing is added.
     */
    final int MAX_SHELF_COUNT = 20;
    /**
     * Gates the discard-confirmation dialog on back navigation.
     */
    boolean isShelfEdit = true;
    /**
     * List position from the caller, echoed back as clickPosition in the result intent.
     */
    int clickPosition = 0;
    /**
     * From the caller. The value 99 makes the submit builders fill the created-by and created-time
     * fields; any other value fills the updated-by and updated-time fields.
     */
    int applyStatus = 0;
    /**
     * Rows as loaded from the server, kept so that submits can find rows whose id no longer
     * appears in shelfEditList and send them as deletions. It holds the same bean objects as
     * shelfEditList, so edited values show up in both and only ids tell removed rows apart.
     */
    List<ShelfEditBean> requestInfoList;

    @BindView(R.id.tv_apply_status)
    TextView tvApplyStatus;//申请状态

    @BindView(R.id.btn_shelf)
    TextView btnShelf;//陈列货架
    @BindView(R.id.btn_carrier)
    TextView btnCarrier;//陈列柜

    @BindView(R.id.ll_setting)
    LinearLayout llSetting;//添加布局

    @BindView(R.id.constraint_carrier)
    ConstraintLayout constraintCarrier;//陈列柜
    @BindView(R.id.constraint_apply_record)
    ConstraintLayout constraintApplyRecord;

    @BindView(R.id.constraint_device_type)
    ConstraintLayout constraintDeviceType;


    @BindView(R.id.carrier)
    TextView carrier;    //陈列柜货架数

    @BindView(R.id.et_carrier_num)
    EditText etCarrierNum;  //散装柜数量输入框
    String categoryCode;
    String categoryName;
    String userNo;
    String userName;
    String shelvesSectionNumber;

    /**
     * Set to 11 or 22 only after loaded data shows the saved type was shelves or cabinet; stays 0
     * for a new entry.
     */
    int initDeviceType;//初始化设备类型
    /**
     * 1 for shelves, 2 for cabinet, and 0 until a type button is pressed or loaded data sets it.
     */
    int currentDeviceType;//选中设备类型

    /**
     * Starts this screen for result with request code 10001, passing the item as a fastjson string
     * plus the position and the apply status. handleIntent and loadViewData read back these same
     * keys.
     */
    public static void gotoShelfDeviceEditActivity(Activity activity, ShelfListItem item, int clickPosition, int applyState) {
        Intent intent = new Intent(activity, ShelfDeviceEditActivity.class);
        intent.putExtra("item", JSON.toJSONString(item));
        intent.putExtra("position", clickPosition);
        intent.putExtra("applyStatus", applyState);
        activity.startActivityForResult(intent, 10001);
    }


    @Override
    public int getResLayoutId() {
        return R.layout.activity_shelf_device_edit;
    }

    /**
     * No presenter; requests are built directly in this class.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @OnClick(R.id.constraint_apply_record)
    public void applyRecordClick(View view) {
        // Opens the application history for this item's mid-category and standard width.
        DeviceApplyActivity.gotoDeviceApplyActivity(this, shelfListItem.getMidCategoryCode(), shelfListItem.getStandardWidth());
    }

    @OnClick(R.id.btn_shelf)
    public void shelfClick(View view) {
        // Switches to shelf mode, then re-checks the rows so the submit button state matches the
        // new mode.
        refreshBtnShelfView();
        //所有条目的高、深、长均不为0时，右上角显示成可提交状态
        checkCouldSubmit();
    }

    /**
     * Shows the row list and the add button, hides the cabinet input, and marks the shelf button
     * as selected. Sets currentDeviceType to 1, which the adapter callbacks and the submit handler
     * test.
     */
    private void refreshBtnShelfView() {
        constraintCarrier.setVisibility(View.GONE);
        llSetting.setVisibility(View.VISIBLE);
        currentDeviceType = 1;
        rl_add_shelf.setVisibility(View.VISIBLE);

        btnShelf.setBackgroundResource(R.drawable.bg_corner_org_4);
        btnShelf.setTextColor(Color.parseColor("#f77b22"));
        btnCarrier.setBackgroundResource(R.drawable.bg_corner_grey_uncheck_4);
        btnCarrier.setTextColor(Color.parseColor("#737373"));
    }

    @OnClick(R.id.btn_carrier)
    public void carrierClick(View view) {
        // Switches to cabinet mode and enables submit only if the entered count is a positive
        // number.
        refreshBtnCarrierView();
        checkCarrierSubmit();
    }

    /**
     * Opposite of refreshBtnShelfView: shows the cabinet input, hides the rows and the add button,
     * and sets currentDeviceType to 2.
     */
    private void refreshBtnCarrierView() {
        constraintCarrier.setVisibility(View.VISIBLE);

        llSetting.setVisibility(View.GONE);
        currentDeviceType = 2;
        rl_add_shelf.setVisibility(View.GONE);

        btnCarrier.setBackgroundResource(R.drawable.bg_corner_org_4);
        btnCarrier.setTextColor(Color.parseColor("#f77b22"));
        btnShelf.setBackgroundResource(R.drawable.bg_corner_grey_uncheck_4);
        btnShelf.setTextColor(Color.parseColor("#737373"));
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initTopView();

        // Looks for the role named SPACE_MANAGE_SHOP in the stored user JSON and sets isShelfEdit
        // when it is found.
        String userString = AndroidUtil.readString(ShelfDeviceEditActivity.this, "User");
        if (!JavaUtil.isEmpty(userString)) {
            UserRespond user = JSON.parseObject(userString, UserRespond.class);
            List<UserRespond.RolesBean> roles = user.getRoles();
            for (int j = 0; j < roles.size(); j++) {
                if (roles.get(j).getName().equals("SPACE_MANAGE_SHOP")) {
                    isShelfEdit = true;
                }
            }
        }
        getStoreCode();

        getCurrentUser();

        // Read before any submit, because it decides between created and updated fields.
        applyStatus = getIntent().getIntExtra("applyStatus", 0);

        initRecyclerView();
        handleIntent();
        // The adapter's shelf type follows the current title: 99 for the add title, 0 for the
        // modify title.
        if (baseTopTitleBtView != null && !TextUtils.isEmpty(baseTopTitleBtView.getText())) {
            if (baseTopTitleBtView.getText().equals("新增陈列设备")) {
                shelfEditAdapter.setShelfType(99);
            } else if (baseTopTitleBtView.getText().equals("修改陈列设备")) {
                shelfEditAdapter.setShelfType(0);
            }
        }
    }

    /**
     * With true, used for a new or blank entry, it disables submit until the rows or the count are
     * valid and hides the application-record row. With false, used once saved rows have loaded, it
     * retitles the screen as a modification, shows the editors and restores the device type from
     * shopEqipmentType. The value 01 selects shelves and records initDeviceType 11; 02 selects
     * cabinet, records 22 and preloads the count. Both paths put the adapter in edit mode and
     * redraw it.
     */
    private void setIsEditMode(boolean isEdit) {
        if (isEdit) {
            tvTitleRight.setTextColor(Color.parseColor("#ff5B5B5C"));
            tvTitleRight.setEnabled(false);
            tvTitleRight.setText("提交");

            if (baseTopTitleBtView != null && !TextUtils.isEmpty(baseTopTitleBtView.getText())) {
                if (baseTopTitleBtView.getText().equals("新增陈列设备")) {
                    shelfEditAdapter.setShelfType(99);
                } else if (baseTopTitleBtView.getText().equals("修改陈列设备")) {
                    shelfEditAdapter.setShelfType(0);
                }
            }

            constraintDeviceType.setVisibility(View.VISIBLE);
            constraintApplyRecord.setVisibility(View.GONE);
            shelfEditAdapter.setIsEditMode(isEdit);
        } else {
            tvTitleRight.setText("提交");
            // The title is changed first so that the check below picks shelf type 0.
            setTopTitle("修改陈列设备");

            if (baseTopTitleBtView != null && !TextUtils.isEmpty(baseTopTitleBtView.getText())) {
                if (baseTopTitleBtView.getText().equals("新增陈列设备")) {
                    shelfEditAdapter.setShelfType(99);
                } else if (baseTopTitleBtView.getText().equals("修改陈列设备")) {
                    shelfEditAdapter.setShelfType(0);
                }
            }

            constraintDeviceType.setVisibility(View.VISIBLE);
            llSetting.setVisibility(View.VISIBLE);
            rl_add_shelf.setVisibility(View.VISIBLE);
            shelfEditAdapter.setIsEditMode(true);

            if (shelfListItem != null && !TextUtils.isEmpty(shelfListItem.getShopEqipmentType())) {
                if (shelfListItem.getShopEqipmentType().equals("01")) {
                    initDeviceType = 11;
                    currentDeviceType = 1;
                    refreshBtnShelfView();
                } else if (shelfListItem.getShopEqipmentType().equals("02")) {
                    currentDeviceType = 2;
                    initDeviceType = 22;
                    if (etCarrierNum != null) {
                        etCarrierNum.setInputType(InputType.TYPE_CLASS_NUMBER);
                        // The effective total is cast to int before display, so 3.7 would show as
                        // 3.
                        etCarrierNum.setText("" + (int) shelfListItem.getShelvesEffectiveTotal());
                    }
                    refreshBtnCarrierView();
                }
            }
        }

        shelfEditAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the title bar, the add-row and back handlers, and the cabinet-count watcher. It must
     * run before anything calls setIsEditMode, because it creates tvTitleRight.
     */
    private void initTopView() {
        setTopTitle("新增陈列设备");

        AppUtils.changeTvPartContentColor(carrier, 3, 7, "#FA2E03", 12);

        baseTopRightBtLayout.removeAllViews();
        tvTitleRight = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        // When the button reads the modify label, it only enters edit mode. Otherwise a submit
        // starts, and the path depends on whether the user switched the device type away from the
        // loaded one.
        tvTitleRight.setOnClickListener(view -> {
            if (tvTitleRight.getText().equals("修改")) {
                setIsEditMode(true);
            } else {
                // Loaded as shelves, now cabinet. If the item already has equipment, a warning and
                // then a reason dialog come before a commit with editBoard true, which also sends
                // the shelves as invalid. With no equipment, the commit runs at once with an empty
                // reason and editBoard false.
                if (initDeviceType == 11 && currentDeviceType == 2) {
                    if (shelfListItem.getEquipmentCount() > 0) {
                        new CommonFirmDialog().setShowContent("确认修改？", "该门店+中类下存在有效的货架，若要将该散装柜改为有效，则货架将置为无效", "确认", "取消").setOnItemClickListener(s -> {
                            EditDialog editDialog = EditDialog.getInstance("确认提交？", "填写变更原因：", 100, "请输入变更原因，100字以内", "提交", true, true);
                            editDialog.setOnSureClickListener(new EditDialog.OnSureClickListener() {
                                @Override
                                public void onSureClick(String remark) {
                                    if (currentDeviceType == 1) {
                                        commitEditInfo(remark, true);
                                    } else if (currentDeviceType == 2) {
                                        commitEditBoardInfo(remark, true);
                                    }
                                }
                            });
                            editDialog.show(getSupportFragmentManager(), "editDialog");
                        }).setSize(DensityUtil.dp2px(ShelfDeviceEditActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER).show(getSupportFragmentManager());
                    } else {
                        if (currentDeviceType == 1) {
                            commitEditInfo("", false);
                        } else if (currentDeviceType == 2) {
                            commitEditBoardInfo("", false);
                        }
                    }
                } else if (initDeviceType == 22 && currentDeviceType == 1) {
                    if (shelfListItem.getEquipmentCount() > 0) {
                        new CommonFirmDialog().setShowContent("确认修改？", "该门店+中类下存在有效的散装柜，若要将该货架改为有效，则散装柜将置为无效", "确认", "取消").setOnItemClickListener(s -> {
                            EditDialog editDialog = EditDialog.getInstance("确认提交？", "填写变更原因：", 100, "请输入变更原因，100字以内", "提交", true, true);
                            editDialog.setOnSureClickListener(new EditDialog.OnSureClickListener() {
                                @Override
                                public void onSureClick(String remark) {
                                    if (currentDeviceType == 1) {
                                        commitEditInfo(remark, true);
                                    } else if (currentDeviceType == 2) {
                                        commitEditBoardInfo(remark, true);
                                    }
                                }
                            });
                            editDialog.show(getSupportFragmentManager(), "editDialog");
                        }).setSize(DensityUtil.dp2px(ShelfDeviceEditActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER).show(getSupportFragmentManager());
                    } else {
                        if (currentDeviceType == 1) {
                            commitEditInfo("", false);
                        } else if (currentDeviceType == 2) {
                            commitEditBoardInfo("", false);
                        }
                    }
                } else {
                    EditDialog editDialog = EditDialog.getInstance("确认提交？", "填写变更原因：", 100, "请输入变更原因，100字以内", "提交", true, true);
                    editDialog.setOnSureClickListener(new EditDialog.OnSureClickListener() {
                        @Override
                        public void onSureClick(String remark) {
                            if (currentDeviceType == 1) {
                                commitEditInfo(remark, false);
                            } else if (currentDeviceType == 2) {
                                commitEditBoardInfo(remark, false);
                            }
                        }
                    });
                    editDialog.show(getSupportFragmentManager(), "editDialog");
                }
            }
        });
        baseTopRightBtLayout.addView(tvTitleRight);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
        AppUtils.expandTouchArea(baseTopRightBtLayout, 50);


        // addNewItem also calls setIsEditMode(true), which disables submit because the new row is
        // blank.
        rl_add_shelf.setOnClickListener(view -> {
            if (shelfEditList.size() >= MAX_SHELF_COUNT) {
                ToastUtils.showCustomShortToast("货架数量不能超过" + MAX_SHELF_COUNT);
                return;
            } else {
                addNewItem();
            }
        });

        // With the modify label, it returns the row count under result code 10001. Otherwise it
        // counts rows with any nonzero dimension; if that count is positive or a cabinet count is
        // typed, and isShelfEdit is set, the user must confirm the discard. Example: rows (0,0,0)
        // and (0,5,0) give dataCount 1, so the dialog shows.
        mNavBackIv.setOnClickListener(view -> {
            if (tvTitleRight.getText().equals("修改")) {
                Intent intent = new Intent();
                intent.putExtra("equipmentCount", shelfEditList.size());
                setResult(10001, intent);
                finish();
            } else {
                int dataCount = 0;

                if (shelfEditList != null) {
                    for (int i = 0; i < shelfEditList.size(); i++) {
                        ShelfEditBean item = shelfEditList.get(i);
                        if (item.getHeight() != 0 || item.getDepth() != 0 || item.getLinearMeter() != 0) {
                            dataCount++;
                        }
                    }
                }

                if (isShelfEdit && ((shelfEditList != null && dataCount > 0) || !TextUtils.isEmpty(etCarrierNum.getText().toString()))) {
                    new CommonFirmDialog().setShowContent("确认返回？", "当前编辑的内容将被丢弃", "确认", "取消").setOnItemClickListener(s -> {
                        setResult(RESULT_CANCELED);
                        finish();
                    }).setSize(DensityUtil.dp2px(ShelfDeviceEditActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER).show(getSupportFragmentManager());
                } else {
                    setResult(RESULT_CANCELED);
                    finish();
                }
            }
        });

        // Re-checks the count on each edit, but only in cabinet mode, so typing while shelves are
        // selected leaves the row-based state alone.
        etCarrierNum.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && currentDeviceType == 2) {
                    if (!TextUtils.isEmpty(s.toString()) && Double.parseDouble(s.toString()) > 0) {
                        tvTitleRight.setTextColor(Color.parseColor("#ffffff"));
                        tvTitleRight.setEnabled(true);
                    } else {
                        tvTitleRight.setTextColor(Color.parseColor("#ff5B5B5C"));
                        tvTitleRight.setEnabled(false);
                    }
                }
            }
        });

    }

    /**
     * Creates the list and adapter. The adapter's field-change and delete callbacks re-run the row
     * check only in shelf mode, so they cannot enable submit while cabinet is chosen.
     */
    private void initRecyclerView() {
        shelfEditList = new ArrayList<>();
        shelfEditAdapter = new ShelfEditAdapter(this, shelfEditList);

        shelfEditAdapter.setCouldCommitListener(new ShelfEditAdapter.CouldCommitListener() {
            @Override
            public void couldCommit(int position, boolean couldCommit) {
                //所有条目的高、深、长均不为0时，右上角显示成可提交状态
                if (currentDeviceType == 1) {
                    checkCouldSubmit();
                }
            }
        });

        shelfEditAdapter.setDeleteClickListener(new ShelfEditAdapter.DeleteClickListener() {
            @Override
            public void onDeleteClick() {
                if (currentDeviceType == 1) {
                    checkCouldSubmit();
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(shelfEditAdapter);
    }

    /**
     * Enables submit only when every row has nonzero height, depth and linear meter. For example,
     * three rows with one depth of 0 give number 2 against size 3, so submit stays disabled.
     */
    private void checkCouldSubmit() {
        int number = 0;
        for (int i = 0; i < shelfEditList.size(); i++) {
            ShelfEditBean edit = shelfEditList.get(i);
            if (edit.getHeight() != 0 && edit.getDepth() != 0 && edit.getLinearMeter() != 0) {
                number++;
            }
        }

        if (number == shelfEditList.size()) {
            tvTitleRight.setTextColor(Color.parseColor("#ffffff"));
            tvTitleRight.setEnabled(true);
        } else {
            tvTitleRight.setTextColor(Color.parseColor("#ff5B5B5C"));
            tvTitleRight.setEnabled(false);
        }
    }

    /**
     * Enables submit only for a non-empty count that parses above 0, so 0 or -2 disable it. Text
     * that does not parse throws before either branch, leaving the state unchanged.
     */
    private void checkCarrierSubmit() {
        if (etCarrierNum != null) {
            try {
                if (!TextUtils.isEmpty(etCarrierNum.getText().toString()) && Double.parseDouble(etCarrierNum.getText().toString()) > 0) {
                    tvTitleRight.setTextColor(Color.parseColor("#ffffff"));
                    tvTitleRight.setEnabled(true);
                } else {
                    tvTitleRight.setTextColor(Color.parseColor("#ff5B5B5C"));
                    tvTitleRight.setEnabled(false);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops at the first row whose isValid fails and names it 1-based, so index 2 is reported as
     * shelf 3. Submits only if every row passes.
     */
    final void commitEditInfo(String remark, boolean editBoard) {
        for (int i = 0; i < shelfEditList.size(); i++) {
            if (!shelfEditList.get(i).isValid()) {
                int j = i + 1;
                ToastUtils.showCustomShortToast("货架" + j + "输入不合法");
                return;
            }
        }
        submitDevice(remark, editBoard);
    }

    /**
     * Rejects an empty count, and a count that parses to 0 or less, before submitting.
     */
    final void commitEditBoardInfo(String remark, boolean editBoard) {
        if (TextUtils.isEmpty(etCarrierNum.getText().toString())) {
            ToastUtils.showCustomShortToast("散装柜数量不得为空");
            return;
        }
        try {
            if (Double.parseDouble(etCarrierNum.getText().toString()) <= 0) {
                ToastUtils.showCustomShortToast("散装柜数量必须大于0");
                return;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        submitDeviceBoard(remark, editBoard);
    }

    /**
     * The back key goes through the nav icon's handler, so the discard dialog and the result codes
     * apply to both.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mNavBackIv.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取当前登录的门店，设置
     */
    private void getStoreCode() {
        // Reads the store JSON saved under the key store. The shopCode set here is sent by every
        // request; the four labels are overwritten by handleIntent with the item's own codes.
        String storeCode = AndroidUtil.readString(mContext, "store");

        StoreRespond store = new Gson().fromJson(storeCode, StoreRespond.class);
        shopCode = store.getDataId();
        String shopName = store.getDataDesc();
        tv_large.setText(shopCode + " " + shopName);
        tv_middle.setText(shopCode + " " + shopName);
        tv_group.setText(shopCode + " " + shopName);
        tv_shop.setText(shopCode + " " + shopName);
    }

    /**
     * 获取当前的登录用户
     */
    private void getCurrentUser() {
        // Only userName feeds the created-by and updated-by fields. It stays null if the stored
        // user or its passport user is missing, and the builders then leave those fields unset.
        String userString = AndroidUtil.readString(mContext, "User");
        UserRespond user = JSON.parseObject(userString, UserRespond.class);
        if (user != null && user.getPassportUser() != null) {
            userNo = user.getPassportUser().getUserNo();
            userName = user.getPassportUser().getName();
        }
    }

    /**
     * 处理跳转携带的数据
     */
    private void handleIntent() {
        // The item extra was written with fastjson and is read here with the imported Gson class.
        String infoString = getIntent().getStringExtra("item");
        clickPosition = getIntent().getIntExtra("position", 0);
        shelfListItem = new Gson().fromJson(infoString, ShelfListItem.class);
        shelfEditAdapter.setStandardWidth(shelfListItem.getStandardWidth());
        shelfEditAdapter.setMaxLinearMeter(shelfListItem.getMaxLinearMeter());
        tv_group.setText(shelfListItem.getPurchaseGroupCode() + " " + shelfListItem.getPurchaseGroupName());
        tv_large.setText(shelfListItem.getBigCategoryCode() + " " + shelfListItem.getBigCategoryName());
        tv_middle.setText(shelfListItem.getMidCategoryCode() + " " + shelfListItem.getMidCategoryName());
        tv_shop.setText(shelfListItem.getFirmCode() + " " + shelfListItem.getFirmName());
        // With no equipment, start with one blank row; otherwise fetch the saved rows.
        if (shelfListItem.getEquipmentCount() == 0) {
            addNewItem();
        } else {
            getShelfEdit();
        }
    }

    /**
     * Appends a blank bean and re-enters edit mode, which disables submit and redraws the adapter.
     */
    void addNewItem() {
        ShelfEditBean item = new ShelfEditBean();
        shelfEditList.add(item);
        setIsEditMode(true);
    }

    /**
     * Returns true when no row in shelfEditList carries this id, meaning the loaded row was
     * removed. Example: loaded ids 5 and 7, current ids 5 and null; isDeleted(7) is true and
     * isDeleted(5) is false. Rows with a null id never match.
     */
    boolean isDeleted(int id) {
        for (int i = 0; i < shelfEditList.size(); i++) {
            ShelfEditBean edit = shelfEditList.get(i);
            if (edit.getId() != null) {
                if (id == edit.getId()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 获取货架编辑信息
     */
    private void getShelfEdit() {
        // A non-empty result is kept as requestInfoList and appended to the rows, then the screen
        // switches to modify mode. An empty result falls back to one blank row. Any error shows
        // the message and closes with RESULT_CANCELED.
        AppDataCallBack<List<ShelfEditBean>> callback = new AppDataCallBack<List<ShelfEditBean>>() {
            @Override
            public void respondModel(List<ShelfEditBean> model) {
                if (model != null && !model.isEmpty()) {
                    requestInfoList = model;
                    shelfEditList.addAll(model);
                    setIsEditMode(false);
                } else {
                    addNewItem();
                }
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                ToastUtils.showShortToast(errorMessage);
                setResult(RESULT_CANCELED);
                finish();
                return super.onError(errorCode, errorMessage);
            }
        };
        // Asks for status 1 rows of this firm and purchase group, for one mid-category and the
        // current shop.
        GetShelfInfoRequestBean requestBean = new GetShelfInfoRequestBean();
        requestBean.setBusinessCode(shelfListItem.getFirmCode());
        requestBean.setPurchaseGroupCode(shelfListItem.getPurchaseGroupCode());
        List<String> categoryCodeList = new ArrayList<>();
        categoryCodeList.add(shelfListItem.getMidCategoryCode());
        requestBean.setCategoryCodes(categoryCodeList);
        List<String> shopCodeList = new ArrayList<>();
        shopCodeList.add(shopCode);
        requestBean.setShopCodes(shopCodeList);
        requestBean.setStatus(1);
        String jsonString = JSON.toJSONString(requestBean);
        new OKHttpRetrofit
                .Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(ShelfApi.class)
                .setApiMethodName("getShelfInfo")
                .setPostJson(jsonString)
                .setDataCallBack(callback)
                .create();
    }

    /**
     * 提交陈列柜信息
     */
    void submitDeviceBoard(String remark, boolean editBoard) {
        // On success, returns the row count and position under result code 10001, posts the
        // mid-category code with the refreshDevice tag, and opens the shelf list.
        AppDataCallBack<String> callback = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String model) {
                ToastUtils.showShortToast("变更申请提交成功！");
                Intent intent = new Intent();
                intent.putExtra("equipmentCount", shelfEditList.size());
                intent.putExtra("clickPosition", clickPosition);
                setResult(10001, intent);
                finish();
                if (shelfListItem != null) {
                    EventBus.getDefault().post(shelfListItem.getMidCategoryCode(), "refreshDevice");
                }
                ShelfListActivity.gotoShelfListActivity(ShelfDeviceEditActivity.this);
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                return super.onError(errorCode, errorMessage);
            }
        };
        DeviceInfoRequest requestBean = new DeviceInfoRequest();

        // Cabinet entry: type 02, status 1, shelf number 1, with no id. Its section count is the
        // typed number, so 4 becomes 4.0.
        DeviceInfoRequest.DeviceInfoBean infoBean = new DeviceInfoRequest.DeviceInfoBean();
        infoBean.setBusinessCode(shelfListItem.getFirmCode());
        infoBean.setCategoryCode(shelfListItem.getMidCategoryCode());
        infoBean.setShopCode(shopCode);
        infoBean.setShopEquipmentType("02");
        infoBean.setPurchaseGroupCode(shelfListItem.getPurchaseGroupCode());

        infoBean.setStatus(1);
        if (!TextUtils.isEmpty(userName)) {
            if (applyStatus == 99) {
                infoBean.setCreatedBy(userName);
            } else {
                infoBean.setUpdatedBy(userName);
            }
        }
        if (!TextUtils.isEmpty(etCarrierNum.getText().toString())) {
            infoBean.setSectionNum(Double.parseDouble(etCarrierNum.getText().toString()));
        }
        //新增-当前时间，编辑-updatetime
        String dateString = DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        if (applyStatus == 99) {
            infoBean.setCreatedTime(dateString);
        } else {
            infoBean.setUpdatedTime(dateString);
        }
        infoBean.setShelfNo("1");
        infoBean.setIsDelete(0);

        requestBean.getInfoReqVOS().add(infoBean);

        requestBean.setModifyReason(remark);
        // Switch from shelves. Every current row is sent as a type 01 entry with status 0, keeping
        // its id. Each loaded row missing from the list goes out with isDelete 1.
        if (editBoard) {
            //新增货架
            for (int i = 0; i < shelfEditList.size(); i++) {
                ShelfEditBean edit = shelfEditList.get(i);
                DeviceInfoRequest.DeviceInfoBean item = new DeviceInfoRequest.DeviceInfoBean();
                item.setBusinessCode(shelfListItem.getFirmCode());
                item.setCategoryCode(shelfListItem.getMidCategoryCode());
                item.setShopCode(shopCode);
                item.setDepth(edit.getDepth());
                item.setHeight(edit.getHeight());
                item.setLinearMeter(edit.getLinearMeter());
                if (edit.getId() != null) {
                    item.setId(edit.getId());
                }
                item.setShelfNo((i + 1) + "");
                item.setPurchaseGroupCode(shelfListItem.getPurchaseGroupCode());
                item.setStatus(0);
                item.setShopEquipmentType("01");
                if (!TextUtils.isEmpty(userName)) {
                    if (applyStatus == 99) {
                        item.setCreatedBy(userName);
                    } else {
                        item.setUpdatedBy(userName);
                    }
                }
                // Linear meter over standard width in float, so 250 and 100 give 2.5, is passed to
                // decimalDouble1. The pass after the loop still sets sectionNum to 0 on every type
                // 01 entry.
                item.setSectionNum(AppUtils.decimalDouble1(
                        (float) edit.getLinearMeter() / shelfListItem.getStandardWidth()));
                //新增-当前时间，编辑-updatetime
                String dateStringItem = DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                if (applyStatus == 99) {
                    item.setCreatedTime(dateStringItem);
                } else {
                    item.setUpdatedTime(dateStringItem);
                }

                item.setIsDelete(0);
                requestBean.getInfoReqVOS().add(item);
            }
            //删除数据库里所有的货架数据
            if (requestInfoList != null) {
                for (ShelfEditBean edit : requestInfoList) {
                    if (isDeleted(edit.getId())) {
                        DeviceInfoRequest.DeviceInfoBean item = new DeviceInfoRequest.DeviceInfoBean();
                        item.setBusinessCode(shelfListItem.getFirmCode());
                        item.setCategoryCode(shelfListItem.getMidCategoryCode());
                        item.setShopCode(shopCode);
                        item.setDepth(edit.getDepth());
                        item.setHeight(edit.getHeight());
                        item.setLinearMeter(edit.getLinearMeter());
                        item.setId(edit.getId());
                        item.setPurchaseGroupCode(shelfListItem.getPurchaseGroupCode());

                        item.setStatus(0);
                        if (!TextUtils.isEmpty(userName)) {
                            item.setUpdatedBy(userName);
                        }
                        item.setUpdatedTime(DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                        item.setIsDelete(1);
                        item.setSectionNum(AppUtils.decimalDouble1(
                                (float) edit.getLinearMeter() / shelfListItem.getStandardWidth()));
                        requestBean.getInfoReqVOS().add(item);
                    }
                }
            }
        }
        // Type 01 entries end with a section count of 0, so only the cabinet entry keeps its
        // count.
        if (requestBean.getInfoReqVOS() != null) {
            for (int i = 0; i < requestBean.getInfoReqVOS().size(); i++) {
                if (requestBean.getInfoReqVOS().get(i).getShopEquipmentType().equals("01")) {
                    requestBean.getInfoReqVOS().get(i).setSectionNum(0);
                }
            }
        }

        String jsonString = JSON.toJSONString(requestBean);
        new OKHttpRetrofit
                .Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(ShelfApi.class)
                .setApiMethodName("postDeviceInfo")
                .setPostJson(jsonString)
                .setDataCallBack(callback)
                .create();
    }

    /**
     * 提交货架信息
     */
    void submitDevice(String remark, boolean editBoard) {
        // Same success handling as in submitDeviceBoard.
        AppDataCallBack<String> callback = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String model) {
                ToastUtils.showShortToast("变更申请提交成功");
                Intent intent = new Intent();
                intent.putExtra("equipmentCount", shelfEditList.size());
                intent.putExtra("clickPosition", clickPosition);
                setResult(10001, intent);
                finish();
                if (shelfListItem != null) {
                    EventBus.getDefault().post(shelfListItem.getMidCategoryCode(), "refreshDevice");
                }
                ShelfListActivity.gotoShelfListActivity(ShelfDeviceEditActivity.this);
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                return super.onError(errorCode, errorMessage);
            }
        };
        DeviceInfoRequest requestBean = new DeviceInfoRequest();
        // Each row becomes a type 01 entry with status 1 and shelfNo from its 1-based position.
        // With editBoard true, which is a switch from cabinet, ids are left off.
        for (int i = 0; i < shelfEditList.size(); i++) {
            ShelfEditBean edit = shelfEditList.get(i);
            DeviceInfoRequest.DeviceInfoBean item = new DeviceInfoRequest.DeviceInfoBean();
            item.setBusinessCode(shelfListItem.getFirmCode());
            item.setCategoryCode(shelfListItem.getMidCategoryCode());
            item.setShopCode(shopCode);
            item.setDepth(edit.getDepth());
            item.setHeight(edit.getHeight());
            item.setLinearMeter(edit.getLinearMeter());

            if (!editBoard) {
                if (edit.getId() != null) {
                    item.setId(edit.getId());
                }
            }
            item.setShelfNo((i + 1) + "");
            item.setPurchaseGroupCode(shelfListItem.getPurchaseGroupCode());
            item.setStatus(1);
            item.setShopEquipmentType("01");
            if (!TextUtils.isEmpty(userName)) {
                if (applyStatus == 99) {
                    item.setCreatedBy(userName);
                } else {
                    item.setUpdatedBy(userName);
                }
            }
            item.setSectionNum(AppUtils.decimalDouble1(
                    (float) edit.getLinearMeter() / shelfListItem.getStandardWidth()));
            //新增-当前时间，编辑-updatetime
            String dateString = DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            if (applyStatus == 99) {
                item.setCreatedTime(dateString);
            } else {
                item.setUpdatedTime(dateString);
            }
            item.setIsDelete(0);
            requestBean.getInfoReqVOS().add(item);
        }

        //删除数据库里所有的货架数据
        if (requestInfoList != null && !editBoard) {
            for (ShelfEditBean edit : requestInfoList) {
                if (isDeleted(edit.getId())) {
                    DeviceInfoRequest.DeviceInfoBean item = new DeviceInfoRequest.DeviceInfoBean();
                    item.setBusinessCode(shelfListItem.getFirmCode());
                    item.setCategoryCode(shelfListItem.getMidCategoryCode());
                    item.setShopCode(shopCode);
                    item.setDepth(edit.getDepth());
                    item.setHeight(edit.getHeight());
                    item.setLinearMeter(edit.getLinearMeter());
                    if (!editBoard) {
                        item.setId(edit.getId());
                    }
                    item.setPurchaseGroupCode(shelfListItem.getPurchaseGroupCode());
                    item.setStatus(0);
                    if (!TextUtils.isEmpty(userName)) {
                        item.setUpdatedBy(userName);
                    }
                    item.setUpdatedTime(DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                    item.setIsDelete(1);
                    item.setSectionNum(AppUtils.decimalDouble1(
                            (float) edit.getLinearMeter() / shelfListItem.getStandardWidth()));

                    requestBean.getInfoReqVOS().add(item);
                }
            }
        }
        // On a switch from cabinet, the cabinet entry is sent with status 0, taking the id of the
        // first loaded row when there is one.
        if (editBoard) {
            DeviceInfoRequest.DeviceInfoBean infoBean = new DeviceInfoRequest.DeviceInfoBean();
            infoBean.setBusinessCode(shelfListItem.getFirmCode());
            infoBean.setCategoryCode(shelfListItem.getMidCategoryCode());
            infoBean.setShopCode(shopCode);
            infoBean.setShopEquipmentType("02");
            infoBean.setPurchaseGroupCode(shelfListItem.getPurchaseGroupCode());
            infoBean.setStatus(0);
            if (!TextUtils.isEmpty(userName)) {
                if (applyStatus == 99) {
                    infoBean.setCreatedBy(userName);
                } else {
                    infoBean.setUpdatedBy(userName);
                }
            }
            if (!TextUtils.isEmpty(etCarrierNum.getText().toString())) {
                infoBean.setSectionNum(Double.parseDouble(etCarrierNum.getText().toString()));
            }
            //新增-当前时间，编辑-updatetime
            String dateString = DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            if (applyStatus == 99) {
                infoBean.setCreatedTime(dateString);
            } else {
                infoBean.setUpdatedTime(dateString);
            }

            if (requestInfoList != null && requestInfoList.size() > 0) {
                infoBean.setId(requestInfoList.get(0).getId());
            }

            infoBean.setShelfNo("1");
            infoBean.setIsDelete(0);

            requestBean.getInfoReqVOS().add(infoBean);
        }

        if (requestBean.getInfoReqVOS() != null) {
            for (int i = 0; i < requestBean.getInfoReqVOS().size(); i++) {
                if (requestBean.getInfoReqVOS().get(i).getShopEquipmentType().equals("01")) {
                    requestBean.getInfoReqVOS().get(i).setSectionNum(0);
                }
            }
        }

        // The reason is empty when no dialog was shown before the commit.
        requestBean.setModifyReason(remark);
        String jsonString = JSON.toJSONString(requestBean);
        new OKHttpRetrofit
                .Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(ShelfApi.class)
                .setApiMethodName("postDeviceInfo")
                .setPostJson(jsonString)
                .setDataCallBack(callback)
                .create();
    }

    /**
     * 保存货架信息
     */
    void saveShelfEdit() {
        // Posts the rows to saveShelfInfo in a smaller shape, with no type, user, time, reason or
        // section count. Current rows go with status 1, and loaded rows missing from the list go
        // with status 0. Success returns the count and position under result code 10001 without
        // the refresh event.
        AppDataCallBack<String> callback = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String model) {
                ToastUtils.showShortToast("提交成功");
                Intent intent = new Intent();
                intent.putExtra("equipmentCount", shelfEditList.size());
                intent.putExtra("clickPosition", clickPosition);
                setResult(10001, intent);
                finish();
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                return super.onError(errorCode, errorMessage);
            }
        };
        SaveShelfInfoRequestBean requestBean = new SaveShelfInfoRequestBean();
        for (int i = 0; i < shelfEditList.size(); i++) {
            ShelfEditBean edit = shelfEditList.get(i);
            SaveShelfInfoRequestBean.SaveShelfInfoItemBean item = new SaveShelfInfoRequestBean.SaveShelfInfoItemBean();
            item.setBusinessCode(shelfListItem.getFirmCode());
            item.setCategoryCode(shelfListItem.getMidCategoryCode());
            item.setShopCode(shopCode);
            item.setDepth(edit.getDepth());
            item.setHeight(edit.getHeight());
            item.setLinearMeter(edit.getLinearMeter());
            if (edit.getId() != null) {
                item.setId(edit.getId());
            }
            item.setShelfNo((i + 1) + "");
            item.setPurchaseGroupCode(shelfListItem.getPurchaseGroupCode());
            item.setStatus(1);
            requestBean.getBaseShopEquipmentInfoVOS().add(item);
        }
        //删除数据库里所有的货架数据
        if (requestInfoList != null) {
            for (ShelfEditBean edit : requestInfoList) {
                if (isDeleted(edit.getId())) {
                    SaveShelfInfoRequestBean.SaveShelfInfoItemBean item = new SaveShelfInfoRequestBean.SaveShelfInfoItemBean();
                    item.setBusinessCode(shelfListItem.getFirmCode());
                    item.setCategoryCode(shelfListItem.getMidCategoryCode());
                    item.setShopCode(shopCode);
                    item.setDepth(edit.getDepth());
                    item.setHeight(edit.getHeight());
                    item.setLinearMeter(edit.getLinearMeter());
                    item.setId(edit.getId());
                    item.setPurchaseGroupCode(shelfListItem.getPurchaseGroupCode());
                    item.setStatus(0);
                    requestBean.getBaseShopEquipmentInfoVOS().add(item);
                }
            }
        }
        String jsonString = JSON.toJSONString(requestBean);
        new OKHttpRetrofit
                .Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(ShelfApi.class)
                .setApiMethodName("saveShelfInfo")
                .setPostJson(jsonString)
                .setDataCallBack(callback)
                .create();
    }

}
