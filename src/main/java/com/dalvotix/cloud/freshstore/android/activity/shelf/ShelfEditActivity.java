/*
 * A shelf editor screen for one store category: it opens from a serialized shelf-list item, shows
 * the item's firm, purchase group and categories, and then either starts with one blank shelf row
 * or loads the saved shelves from the server. The title-bar button switches between a read-only
 * view mode ("修改") and an edit mode ("提交"). Submitting validates every row and posts one save
 * request. That request holds the current rows with status 1 and any previously loaded shelves the
 * user removed with status 0. The results go back to the caller through setResult with code 10001.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.welvilio.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.shelf.adapter.ShelfEditAdapter;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.GetShelfInfoRequestBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.SaveShelfInfoRequestBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.ShelfEditBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.ShelfListItem;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.ArrayList;
import java.util.List;

public class ShelfEditActivity extends BaseAct {

    /**
     * Starts this screen for a result with request code 10001. The item is serialized with
     * fastjson, and handleIntent later parses it back with Gson. The position is passed so a
     * successful save can return it as clickPosition.
     */
    public static void  gotoShelfEditActivity(Activity activity,ShelfListItem shelfListItem,int position){
        Intent intent=new Intent(activity,ShelfEditActivity.class);
        intent.putExtra("item", JSON.toJSONString(shelfListItem));
        intent.putExtra("position",position);
        activity.startActivityForResult(intent,10001);
    }

    @BindView(R.id.nav_back_iv)
    ImageView mNavBackIv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.tv_large)
    TextView tv_large;
    @BindView(R.id.tv_group)
    TextView tv_group;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.rl_add_shelf)
    RelativeLayout rl_add_shelf;
    ShelfEditAdapter shelfEditAdapter;
    /**
     * Shared by the adapter and this activity. Adding, validating, counting and saving all act on
     * this one list, so it must not be replaced after initRecyclerView.
     */
    List<ShelfEditBean>shelfEditList;

    TextView tvTitleRight;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_shelf_edit;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * 最大货架数量
     */
    final int MAX_SHELF_COUNT=20;

    /**
     * Read by setIsEditMode to decide whether the title button offers 提交/修改 and whether the
     * add-shelf row is shown. The back handler reads it to decide whether to ask for confirmation.
     */
    boolean  isShelfEdit=true;

    @Override
    public void loadViewData(Bundle bundle) {
        // The order matters here. initTopView creates tvTitleRight and initRecyclerView creates
        // the list and adapter. handleIntent needs both, because it calls setIsEditMode, and it
        // needs shopCode from getStoreCode for its request.
        initTopView();
        // Reads the cached user JSON. The role scan runs only when that string is non-empty and
        // compares each role name to SPACE_MANAGE_SHOP.
        String  user=AndroidUtil.readString(ShelfEditActivity.this,"User");
        if(!JavaUtil.isEmpty(user)){
            UserRespond userRespond=JSON.parseObject(user, UserRespond.class);
            List<UserRespond.RolesBean>list=userRespond.getRoles();
            for(int i=0;i<list.size();i++){
                if(list.get(i).getName().equals("SPACE_MANAGE_SHOP")){
                    isShelfEdit=true;
                }
            }
        }
        getStoreCode();
        getCurrentUser();
        initRecyclerView();
        handleIntent();
    }

    /**
     * 设置成编辑模式
     */
    private  void  setIsEditMode(boolean  isEdit ){

        // In edit mode the title is 新增货架 and the add row shows only when isShelfEdit is true. In
        // view mode the title is 货架信息 and the add row is always hidden.
        if(isEdit){
            if(!isShelfEdit){
                setTopTitle("新增货架");
                tvTitleRight.setText("");
                rl_add_shelf.setVisibility(View.GONE);
            }else {
                setTopTitle("新增货架");
                tvTitleRight.setText("提交");
                rl_add_shelf.setVisibility(View.VISIBLE);
            }
        }else {
            if(!isShelfEdit){
                tvTitleRight.setText("");
            }else {
                // The text "修改" also serves as the view-mode marker: both the title-button and
                // back-button handlers compare against it.
                tvTitleRight.setText("修改");
            }
            setTopTitle("货架信息");
            rl_add_shelf.setVisibility(View.GONE);
        }
        // The adapter is told the mode and then fully redrawn, so every row switches between
        // editable and read-only together.
        shelfEditAdapter.setIsEditMode(isEdit);
        shelfEditAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化标题
     */
    private  void  initTopView(){
        setTopTitle("新增货架");
        // Any views already in the base title-bar slot are cleared, so only this TextView sits
        // there.
        baseTopRightBtLayout.removeAllViews();
        tvTitleRight= (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv,null);
        tvTitleRight.setOnClickListener(v -> {
                    // In view mode a tap only switches to edit mode. Otherwise the tap goes to
                    // validation and save.
                    if(tvTitleRight.getText().equals("修改")){
                        setIsEditMode(true);
                    }else {
                        commitEditInfo();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );
        baseTopRightBtLayout.addView(tvTitleRight);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
        rl_add_shelf.setOnClickListener(v -> {
            // Adding is refused once the list already holds MAX_SHELF_COUNT rows. For example,
            // with 20 rows the toast shows and no row is added. With 19 rows a 20th is appended.
            if(shelfEditList.size()>=MAX_SHELF_COUNT){
                ToastUtils.showCustomShortToast("货架数量不能超过"+MAX_SHELF_COUNT);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            addNewItem();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mNavBackIv.setOnClickListener(v -> {
            // In view mode nothing has been edited, so the screen closes at once with result 10001
            // and the current row count. It does not include clickPosition here.
            if(tvTitleRight.getText().equals("修改")){
                Intent it = new Intent();
                it.putExtra("equipmentCount", shelfEditList.size());
                setResult(10001, it);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // While editing, a confirmation dialog guards against losing input. Confirming sets
            // result 0 and finishes, and cancelling leaves the screen open.
            if(isShelfEdit){
                //返回前先提示
                CommonFirmDialog cfd=(CommonFirmDialog) new CommonFirmDialog()
                        .setShowContent("确认返回？","当前编辑的内容将被丢弃","确认","取消")
                        .setOnItemClickListener(s -> {
                            setResult(0);
                            finish();
                        })
                        .setSize(DensityUtil.dp2px(this,305.0F),ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setShowGravity(Gravity.CENTER);
                cfd.show(getSupportFragmentManager());
            }else {
                setResult(0);
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 初始化列表view
     */
    private  void  initRecyclerView(){
        shelfEditList=new ArrayList<>();
        shelfEditAdapter=new ShelfEditAdapter(ShelfEditActivity.this,shelfEditList);
        recyclerView.setLayoutManager(new LinearLayoutManager(ShelfEditActivity.this));
        recyclerView.setAdapter(shelfEditAdapter);
    }

    /**
     * 提交货架编辑信息
     */
    private void  commitEditInfo(){
        // Stops at the first row whose isValid() is false and reports its 1-based index. For
        // example, a bad third row shows "货架3输入不合法" and nothing is sent.
        for(int  i=0;i<shelfEditList.size();i++){
            if(!shelfEditList.get(i).isValid()){
                ToastUtils.showCustomShortToast("货架"+(i+1)+"输入不合法");
                 return;
            }
        }
        saveShelfEdit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            // The hardware back key is routed through the same click handler as the on-screen back
            // arrow. Both exits therefore follow the same view-mode and confirmation rules.
            mNavBackIv.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //商场信息
    String  shopCode;
    String  categoryName;
    String  shelvesSectionNumber;
    /**
     * 获取商场信息
     */
    private  void  getStoreCode(){
        // Parses the cached store JSON with Gson. shopCode taken here goes into both the load and
        // save requests. The four labels get shop code plus description as initial text, which
        // handleIntent then overwrites with the item's own codes and names.
        String  storeJsonj=AndroidUtil.readString(mContext,"store");
        Gson gson=new Gson();
        StoreRespond  storeRespond=gson.fromJson(storeJsonj, StoreRespond.class);
        shopCode=storeRespond.getDataId();
        String  dataDesc=storeRespond.getDataDesc();
        tv_large.setText(shopCode+" "+dataDesc);
        tv_middle.setText(shopCode+" "+dataDesc);
        tv_group.setText(shopCode+" "+dataDesc);
        tv_shop.setText(shopCode+" "+dataDesc);
    }

    String  userName;
    String  userNo;
    String  categoryCode;

    private void  getCurrentUser(){
        // Fills userNo and userName from the cached user's passport data. Both stay null when the
        // JSON or passport user is absent.
        String  user=AndroidUtil.readString(mContext,"User");
        UserRespond userRespond=JSON.parseObject(user, UserRespond.class);
        if(userRespond!=null){
            if(userRespond.getPassportUser()!=null) {
                userNo = userRespond.getPassportUser().getUserNo();
                userName = userRespond.getPassportUser().getName();
            }
        }
    }

    /**
     * 请求的货架列表信息
     */
    List<ShelfEditBean>requestInfoList;

    ShelfListItem shelfListItem;
    //点击位置
    int  clickPosition=0;
    private void  handleIntent(){
        String  shelfList = getIntent().getStringExtra("item");
        clickPosition=getIntent().getIntExtra("position",0);
        shelfListItem=new Gson().fromJson(shelfList,ShelfListItem.class);
        // The adapter gets the item's standard width and maximum linear meter before any row
        // exists, so rows can use them from the start.
        shelfEditAdapter.setStandardWidth(shelfListItem.getStandardWidth());
        shelfEditAdapter.setMaxLinearMeter(shelfListItem.getMaxLinearMeter());
        //初始值传递过来
        tv_group.setText(shelfListItem.getPurchaseGroupCode()+" "+shelfListItem.getPurchaseGroupName());
        tv_large.setText(shelfListItem.getBigCategoryCode()+" "+shelfListItem.getBigCategoryName());
        tv_middle.setText(shelfListItem.getMidCategoryCode()+" "+shelfListItem.getMidCategoryName());
        tv_shop.setText(shelfListItem.getFirmCode()+" "+shelfListItem.getFirmName());
        //已有货架时查询已有的货架信息
        if(shelfListItem.getEquipmentCount()==0){
            addNewItem();
        }else {
            getShelfEdit();
        }
    }

    /**
     * 新增一条货架
     */
    void  addNewItem(){
        // A new bean has no id, so saving sends it without one. setIsEditMode also refreshes the
        // adapter to show the added row.
        ShelfEditBean shelfEditBean=new ShelfEditBean();
        shelfEditList.add(shelfEditBean);
        setIsEditMode(true);
    }

    /**
     * 判断当前列表数据是否被删除了
     */
    boolean  isDeleted(int code){
        // Returns false as soon as any current row carries the same id, and true when none does.
        // For example, with current ids {7, 9}, isDeleted(8) is true and isDeleted(7) is false.
        // Rows with a null id are skipped.
        for(ShelfEditBean bean:shelfEditList){
            if(bean.getId()!=null){
                if(code==bean.getId()){
                    return  false;
                }
            }
        }
        return  true;
    }


    private void  getShelfEdit(){

        AppDataCallBack appDataCallBack=new AppDataCallBack<List<ShelfEditBean>>() {
            @Override
            public void respondModel(List<ShelfEditBean> shelfListItems) {
                // A non-empty result is shown read-only. An empty or null result falls back to one
                // blank editable row, as for a zero equipment count.
                if(shelfListItems!=null&&!shelfListItems.isEmpty()){
                    requestInfoList=shelfListItems;
                    // addAll copies the references into shelfEditList. Later removals from
                    // shelfEditList leave requestInfoList intact, which isDeleted relies on.
                    shelfEditList.addAll(shelfListItems);
                    setIsEditMode(false);
                }else {
                    addNewItem();
                }
            }

            @Override
            public boolean onError(int errCode, String errMsg) {
                ToastUtils.showShortToast(errMsg);
                // A load failure closes the screen with result 0 after showing the server message,
                // so the user is never left editing against unknown saved data.
                setResult(0);
                finish();
                return super.onError(errCode, errMsg);
            }
        };
        // Asks for active (status 1) shelves matching the item's firm, purchase group and mid
        // category, plus the current store's shop code, each category and shop code wrapped in a
        // one-element list.
        GetShelfInfoRequestBean requestBean=new GetShelfInfoRequestBean();
        requestBean.setBusinessCode(shelfListItem.getFirmCode());
        requestBean.setPurchaseGroupCode(shelfListItem.getPurchaseGroupCode());
        List<String>categoryCodes=new ArrayList<>();
        categoryCodes.add(shelfListItem.getMidCategoryCode());
        requestBean.setCategoryCodes(categoryCodes);
        List<String>shopCodes=new ArrayList<>();
        shopCodes.add(shopCode);
        requestBean.setShopCodes(shopCodes);
        requestBean.setStatus(1);
        String json=JSON.toJSONString(requestBean);
        new OKHttpRetrofit.Builder()
                .setContext(ShelfEditActivity.this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(ShelfEditActivity.this).getModularUrl())
                .setApiClass(ShelfApi.class)
                .setApiMethodName("getShelfInfo")
                .setPostJson(json)
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * 提交整个货架信息 编辑时
     */
     void  saveShelfEdit(){
        AppDataCallBack  appDataCallBack=new AppDataCallBack<String>(){


            @Override
            public void respondModel(String result) {
                ToastUtils.showShortToast("提交成功");
                Intent it = new Intent();
                // A successful save returns result 10001 with the new row count and the original
                // list position, so the caller can update that entry.
                it.putExtra("equipmentCount", shelfEditList.size());
                it.putExtra("clickPosition",clickPosition);
                setResult(10001, it);
                finish();
            }

            @Override
            public boolean onError(int errCode, String errMsg) {
                return super.onError(errCode, errMsg);
            }
        };
        SaveShelfInfoRequestBean requestBean=new SaveShelfInfoRequestBean();

        // Each current row is sent with status 1, and shelfNo is renumbered from its list
        // position. For example, loaded ids 7, 8, 9 with 8 removed and one new row gives 7 as "1",
        // 9 as "2" and the id-less row as "3".
        for(int  i=0;i<shelfEditList.size();i++){
            ShelfEditBean  shelfEditBean=shelfEditList.get(i);
            SaveShelfInfoRequestBean.SaveShelfInfoItemBean itemBean=new SaveShelfInfoRequestBean.SaveShelfInfoItemBean();
            itemBean.setBusinessCode(shelfListItem.getFirmCode());
            itemBean.setCategoryCode(shelfListItem.getMidCategoryCode());
            itemBean.setShopCode(shopCode);
            itemBean.setDepth(shelfEditBean.getDepth());
            itemBean.setHeight(shelfEditBean.getHeight());
            itemBean.setLinearMeter(shelfEditBean.getLinearMeter());
            if(shelfEditBean.getId()!=null)
                itemBean.setId(shelfEditBean.getId());
            itemBean.setShelfNo(""+(i+1));
            itemBean.setPurchaseGroupCode(shelfListItem.getPurchaseGroupCode());
            itemBean.setStatus(1);
            requestBean.getBaseShopEquipmentInfoVOS().add(itemBean);
        }

        // Only rows from the server load can be deleted. For each one whose id no longer appears
        // in shelfEditList, a status-0 entry with its stored size values and id is appended, with
        // no shelfNo.
        if(requestInfoList!=null){
            for(ShelfEditBean bean:requestInfoList){
                if(isDeleted(bean.getId())){
                    //被删除
                    SaveShelfInfoRequestBean.SaveShelfInfoItemBean itemBean=new SaveShelfInfoRequestBean.SaveShelfInfoItemBean();
                    itemBean.setBusinessCode(shelfListItem.getFirmCode());
                    itemBean.setCategoryCode(shelfListItem.getMidCategoryCode());
                    itemBean.setShopCode(shopCode);
                    itemBean.setDepth(bean.getDepth());
                    itemBean.setHeight(bean.getHeight());
                    itemBean.setLinearMeter(bean.getLinearMeter());
                    itemBean.setId(bean.getId());
                    itemBean.setPurchaseGroupCode(shelfListItem.getPurchaseGroupCode());
                    itemBean.setStatus(0);
                    requestBean.getBaseShopEquipmentInfoVOS().add(itemBean);
                }
            }
        }
        String json=JSON.toJSONString(requestBean);

        new OKHttpRetrofit.Builder()
                .setContext(ShelfEditActivity.this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(ShelfEditActivity.this).getModularUrl())
                .setApiClass(ShelfApi.class)
                .setApiMethodName("saveShelfInfo")
                .setPostJson(json)
                .setDataCallBack(appDataCallBack)
                .create();

    }
}
