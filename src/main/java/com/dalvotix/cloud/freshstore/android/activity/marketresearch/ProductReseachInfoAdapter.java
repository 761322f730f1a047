/*
 * Drives a RecyclerView of competitor research rows, one per CompetitorInfoListDTO in mLists.
 * TextWatchers and a picker write each edit straight back into that row's model object.
 * mAuditStatus "1" makes rows editable; any other value hides the add and remove controls and
 * leaves a click-absorbing layer over the row. The add button appends a row seeded from the
 * current one. Removal confirms first, then drops the row locally or via a server call. Photos
 * come in through showAlbum and then setCheckPic. mExpand keeps one expanded flag per row,
 * maintained alongside mLists by hand.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import base.library.net.http.OKHttpRetrofit;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview2.OptionsPickerView;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.DeleteCompetitorReq;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchDetailResp;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchResp;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.StringUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.CollectionUtils;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryBean;
import com.dalvotix.freshstore.infotool.territory.widget.GridLayoutView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个商品的竞品调研信息列表
 */
public class ProductReseachInfoAdapter extends BaseRecyclerAdapter<ProductReseachInfoAdapter.ViewHolder> {

    /**
     * Used only to scroll to a row just appended by the add button.
     */
    private RecyclerView mRecyclerView;
    private Context mContext;
    // 申请单编号
    private String mApplyOrderNo = "";
    // 申请单类型
    private String mProcessType = "";
    // 申请单状态："1" 时可编辑
    private String mAuditStatus = "";

    // 每条竞品详情的展开状态
    private List<Boolean> mExpand = new ArrayList<>();

    /**
     * Holds the caller's list object itself, so edits and additions made here are visible to the
     * caller and are what saveVerif serializes.
     */
    private List<GetResearchDetailResp.CompetitorInfoListDTO> mLists = new ArrayList<>();
    /**
     * Row whose photo grid opened the gallery. setCheckPic appends the chosen picture to this row,
     * so it must be set before showAlbum runs.
     */
    private int checkPicPostion = 0;
    // 竞品类型
    List<GetResearchResp> mCompetingType = new ArrayList<>();


    /**
     * mExpand is not filled here. Rows supplied only through this constructor have no expand flag
     * until setmLists or the add button adds one.
     */
    public ProductReseachInfoAdapter(Context context, List<GetResearchDetailResp.CompetitorInfoListDTO> list,
                                     List<GetResearchResp> competingType, String applyOrderNo,
                                     String processType, RecyclerView recyclerView, String auditStatus) {
        mContext = context;
        mLists = list;
        mCompetingType = competingType;
        mApplyOrderNo = applyOrderNo;
        mProcessType = processType;
        mRecyclerView = recyclerView;
        mAuditStatus = auditStatus;
    }

    public void setApplyOrderNo(String no) {
        mApplyOrderNo = no;
    }

    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        // Built with isItem false, so ButterKnife is not run and every bound field stays null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Row views get isItem true, so all fields are bound from item_product_reseach_info.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_reseach_info, parent, false), true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {

        // Each bind attaches new TextWatchers that capture this row's model. Keeping the holder
        // out of the recycle pool stops those watchers being carried over to another row's data.
        holder.setIsRecyclable(false);
        // Only the exact string "1" counts as editable. In every other state the overlay stays
        // visible and answers taps with a toast.
        if (mAuditStatus.equals("1")) {
            // 隐藏遮罩层
            holder.rlLayer.setVisibility(View.GONE);
        } else {

            // 隐藏删除、添加按钮，遮罩层拦截点击
            holder.ivRemoveItem.setVisibility(View.GONE);
            holder.btnAdd.setVisibility(View.GONE);
            holder.rlLayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CrashTrail.getInstance().onClickEventEnter(view, ProductReseachInfoAdapter.class);
                    Toast.makeText(mContext, "该市调单已提交,不能修改", Toast.LENGTH_SHORT).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

            });
        }

        // The model is captured by the listeners below, so later edits write into this exact
        // object, even if its index shifts.
        GetResearchDetailResp.CompetitorInfoListDTO model = mLists.get(holder.getAdapterPosition());
        //竞品序号
        holder.tvNo.setText("竞品" + (holder.getAdapterPosition() + 1));
        //门店名称
        holder.etShop.setText(model.getLocationName());
        //竞品名称
        holder.tvCompeting.setText(model.getCompetitorName());
        //促销价格
        try {
            // If toDecimalFormat throws on the stored price, the raw string is shown instead. The
            // same fallback is used for the sale price below.
            holder.etMarketingPrice.setText(StringUtils.toDecimalFormat(model.getPromotionPrice()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.etMarketingPrice.setText(model.getPromotionPrice());
        }
        //销售单价
        try {
            holder.etSalesPrice.setText(StringUtils.toDecimalFormat(model.getSalePrice()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.etSalesPrice.setText(model.getSalePrice());
        }
        //备注信息
        holder.etRemark.setText(model.getRemark());

        // The photo grid is rebuilt from the model's path strings on each bind. Each path becomes
        // an attachment of type 1.
        List<TerritoryBean.AttachmentResVOListBean> photoList = new ArrayList<>();
        if (model.getFileInfo() != null) {
            for (String info : model.getFileInfo()) {
                TerritoryBean.AttachmentResVOListBean bean = new TerritoryBean.AttachmentResVOListBean();
                bean.setAttachment(info);
                bean.setAttachmentType(1);
                photoList.add(bean);
            }
        }
        // Watchers are added only after the fields are filled, so the initial setText calls above
        // do not write back into the model.
        holder.checkPhoto.setDatas(photoList);
        // tvCompeting also changes when the picker sets its text, so this watcher stores the name
        // for picker choices as well as for typed text.
        holder.tvCompeting.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                model.setCompetitorName(s.toString());
                checkBtnShow(holder);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        holder.etShop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                model.setLocationName(s.toString());
                checkBtnShow(holder);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        //销售单价
        holder.etSalesPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Keeps at most two digits after the first dot. For "12.345": index 2, len 6, and
                // 2+3=5<6, so it is cut to "12.34". For "12.3": 5<4 fails and the text is kept.
                // The setText call re-enters this method with the shortened text, which then
                // passes unchanged.
                String str = s.toString();
                if (str.contains(".")) {
                    int index = str.indexOf(".");
                    int len = str.length();
                    //截取长度：小数点及其后两位
                    int maxNum = 3;
                    // maxNum 3 counts the dot plus two decimals, so the cut keeps substring(0,
                    // index+3).
                    if (index + maxNum < len) {
                        //保留小数点后两位
                        str = str.substring(0, index + maxNum);
                        holder.etSalesPrice.setText(str);
                        holder.etSalesPrice.setSelection(str.length());
                    }
                }
                model.setSalePrice(str);
                checkBtnShow(holder);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //促销价格
        holder.etMarketingPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Same two-decimal cut as the sale price. For example, "9.999" becomes "9.99"
                // before it is stored as the promotion price.
                String str = s.toString();
                if (str.contains(".")) {
                    int index = str.indexOf(".");
                    int len = str.length();
                    //截取长度：小数点及其后两位
                    int maxNum = 3;
                    if (index + maxNum < len) {
                        //保留小数点后两位
                        str = str.substring(0, index + maxNum);
                        holder.etMarketingPrice.setText(str);
                        holder.etMarketingPrice.setSelection(str.length());
                    }
                }
                model.setPromotionPrice(str);
                checkBtnShow(holder);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //备注
        holder.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                model.setRemark(s.toString());
                checkBtnShow(holder);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //设置图片
        holder.checkPhoto.setOnCheckPictureListener(new GridLayoutView.OnCheckPictureListener() {
            @Override
            public void onCheckPitcture(int maxNum) {
                // Records which row asked for pictures before the gallery opens, so setCheckPic
                // can later find that row.
                checkPicPostion = holder.getAdapterPosition();
                showAlbum(maxNum);
            }
        });
        holder.checkPhoto.setOnRemovePictureListener(new GridLayoutView.OnRemovePictureListener() {
            @Override
            public void onRemovePitcture(int position) {
                // Grid positions match fileInfo indexes because the grid was built from fileInfo
                // in order during bind.
                model.getFileInfo().remove(position);
            }
        });

        //新增逻辑
        holder.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, ProductReseachInfoAdapter.class);
                // These checks repeat the ones in checkBtnShow: the competitor and the shop are
                // both required, and at least one of the two prices.
                if (TextUtils.isEmpty(holder.tvCompeting.getText().toString())) {
                    Toast.makeText(mContext, "竞品不能为空！", Toast.LENGTH_SHORT).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (TextUtils.isEmpty(holder.etShop.getText().toString())) {
                    Toast.makeText(mContext, "门店不能为空！", Toast.LENGTH_SHORT).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (TextUtils.isEmpty(holder.etSalesPrice.getText().toString()) && TextUtils.isEmpty(holder.etMarketingPrice.getText().toString())) {
                    Toast.makeText(mContext, "销售价或者促销价不能为同时为空！", Toast.LENGTH_SHORT).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // Compares only the last two rows. With three rows, rows 2 and 1 are checked and
                // row 0 is ignored. Both the competitor name and the shop name must match for the
                // add to be refused.
                if (mLists.size() > 1) {
                    //竞品和门店不能与上一条重复
                    if ((mLists.get(mLists.size() - 1).getCompetitorName()
                            .equals(mLists.get(mLists.size() - 2)
                                    .getCompetitorName())
                            && mLists.get(mLists.size() - 1)
                            .getLocationName()
                            .equals(mLists.get(mLists.size() - 2)
                                    .getLocationName()))
                    ) {
                        Toast.makeText(mContext, "竞品名和门店不能和上一条数据保持一致！", Toast.LENGTH_SHORT).show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                }

                // The new row copies the competitor, location and product names and codes from
                // this row, and leaves prices, remark, photos and id unset. A null id marks it as
                // unsaved, which showDialog relies on.
                GetResearchDetailResp.CompetitorInfoListDTO add = new GetResearchDetailResp.CompetitorInfoListDTO();
                add.setCompetitorName(mLists.get(holder.getAdapterPosition()).getCompetitorName());
                add.setCompetitorCode(mLists.get(holder.getAdapterPosition()).getCompetitorCode());
                add.setLocationName(mLists.get(holder.getAdapterPosition()).getLocationName());
                add.setLocationCode(mLists.get(holder.getAdapterPosition()).getLocationCode());
                add.setProductName(mLists.get(holder.getAdapterPosition()).getProductName());
                add.setProductCode(mLists.get(holder.getAdapterPosition()).getProductCode());
                mLists.add(mLists.size(), add);
                // Keeps mExpand in step with mLists; the new row starts expanded.
                mExpand.add(true);
                notifyDataSetChanged();

                //跳转到底部
                mRecyclerView.smoothScrollToPosition(mLists.size() - 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        //设置只有最后一条数据才有添加按钮
        checkBtnShow(holder);
        //设置第一条没有删除按钮
        if (holder.getAdapterPosition() == 0) {
            // The first row never offers removal. Other rows keep the visibility set at inflation
            // or by the non-editable branch above.
            holder.ivRemoveItem.setVisibility(View.GONE);
        } else {
            checkBtnShow(holder);
        }
        //组件显示逻辑
        holder.ivShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, ProductReseachInfoAdapter.class);
                try {
                    // Replaces the flag at this position in place. With [true,true], position 0
                    // and details visible, add(0,false) gives [false,true,true], and remove(1)
                    // leaves [false,true].
                    mExpand.add(holder.getAdapterPosition(), holder.llDetailInfo.getVisibility() != View.VISIBLE);
                    mExpand.remove(holder.getAdapterPosition() + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.tvRedDot.setVisibility(holder.llDetailInfo.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                holder.llDetailInfo.setVisibility(holder.llDetailInfo.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        //通过集合判断组件
        try {
            // Restores the saved expand state. If mExpand has no entry for this position, get
            // throws and the catch leaves the views as inflated.
            holder.tvRedDot.setVisibility(mExpand.get(holder.getAdapterPosition()) ? View.VISIBLE : View.GONE);
            holder.llDetailInfo.setVisibility(mExpand.get(holder.getAdapterPosition()) ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 删除竞品
        holder.ivRemoveItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, ProductReseachInfoAdapter.class);
                // Passes the position at click time, so a row that has moved since bind still
                // deletes the right entry.
                showDialog(holder.getAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ProductReseachInfoAdapter.class);
                // Passes the position captured at bind time. setItemClickListener must have been
                // called first, because a null listener throws here.
                itemClickListener.onItemClick(v, position, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //修改竞品类型
        holder.tvCompeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ProductReseachInfoAdapter.class);
                // Preselects the first competitor type whose description equals the current text,
                // or index 0 when none matches.
                int index = 0;
                //默认选中的index
                for (int j = 0; j < mCompetingType.size(); j++) {
                    if (holder.tvCompeting.getText().equals(mCompetingType.get(j).getValueDesc())) {
                        index = j;
                        break;
                    }
                }
                OptionsPickerView pickerView = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Both the text and the model fall back to empty strings when options1
                        // does not pass CollectionUtils.isListItemNotNull. The model is updated
                        // only while this row's position is still present in mLists.
                        holder.tvCompeting.setText(CollectionUtils.isListItemNotNull(mCompetingType, options1) ? mCompetingType.get(options1).getValueDesc() : "");
                        if (CollectionUtils.isListItemNotNull(mLists, holder.getAdapterPosition())) {
                            mLists.get(holder.getAdapterPosition()).setCompetitorName(CollectionUtils.isListItemNotNull(mCompetingType, options1) ? mCompetingType.get(options1).getValueDesc() : "");
                            mLists.get(holder.getAdapterPosition()).setCompetitorCode(CollectionUtils.isListItemNotNull(mCompetingType, options1) ? mCompetingType.get(options1).getValueCode() : "");
                        }
                        //获取焦点
                        holder.etShop.setFocusable(true);
                        // After a competitor is chosen, focus moves to the shop field, the next
                        // required entry.
                        holder.etShop.setFocusableInTouchMode(true);
                        holder.etShop.requestFocus();
                        holder.etShop.requestFocusFromTouch();
                    }
                })
                        // 是否显示为对话框样式
                        .isDialog(false)
                        //点击背景是否关闭
                        .setOutSideCancelable(true)
                        // 选项选中的item的分割线颜色
                        .setDividerColor(0xffe6e6e6)
                        //标题颜色
                        .setTitleColor(0xff333333)
                        // 标题
                        .setTitleText("选择竞品")
                        // 取消按钮文字
                        .setCancelText("取消")
                        //取消文字颜色
                        .setCancelColor(0xfffd9153)
                        // 确定按钮文字
                        .setSubmitText("确定")
                        // 确定按钮文字颜色
                        .setSubmitColor(0xfffd9153)
                        .setSubCalSize(15)
                        //设置内容字体大小
                        .setContentTextSize(18)
                        // 默认选中项
                        .setSelectOptions(index)
                        .build();
                //设置数据
                pickerView.setPicker(mCompetingType);
                // The picker shows mCompetingType as its options and reports the chosen index back
                // to onOptionsSelect.
                pickerView.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    // 检测添加按钮显示
    private void checkBtnShow(ViewHolder holder) {
        // 不可编辑状态，不展示按钮
        if (!mAuditStatus.equals("1")) {
            // In a non-editable state the add button is hidden whatever the row's contents.
            holder.btnAdd.setVisibility(View.GONE);
            return;
        }
        // 检测是否是最后一条
        if (holder.getAdapterPosition() != mLists.size() - 1) {

            // Only the last row can show the add button, so new rows are always appended after a
            // completed row.
            holder.btnAdd.setVisibility(View.GONE);
            return;
        }
        // 检测必填项是否都已填写
        if (
                !TextUtils.isEmpty(holder.tvCompeting.getText())
                        && !TextUtils.isEmpty(holder.etShop.getText().toString().trim())
                        && (!TextUtils.isEmpty(holder.etSalesPrice.getText().toString().trim())
                        || !TextUtils.isEmpty(holder.etMarketingPrice.getText().toString().trim()))
        ) {
            // Shown once the competitor and the trimmed shop are non-empty and at least one
            // trimmed price is non-empty. For example, a sale price of "   " with an empty
            // promotion price keeps the button hidden.
            holder.btnAdd.setVisibility(View.VISIBLE);
        } else {
            holder.btnAdd.setVisibility(View.GONE);
        }
    }

    /**
     * Invoked from every row's itemView click.
     */
    private ProductReseachInfoAdapter.OnItemClickListener itemClickListener;

    public void setItemClickListener(ProductReseachInfoAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }

    // 初始数据的JSON
    private String firstData;

    /**
     * Replaces the list object, stores its JSON in firstData, and adds one true flag per row.
     * Existing mExpand entries are not cleared first, so a second call appends after them.
     */
    public void setmLists(List<GetResearchDetailResp.CompetitorInfoListDTO> ds) {
        mLists = ds;
        firstData = JSON.toJSONString(mLists);
        for (int i = 0; i < mLists.size(); i++) {
            mExpand.add(true);
        }

        notifyDataSetChanged();
    }

    /**
     * 获取data
     */
    public List<GetResearchDetailResp.CompetitorInfoListDTO> getmLists() {
        return mLists;
    }


    /**
     * Only triggers a full rebind.
     */
    public void setType(int Type) {
        notifyDataSetChanged();
    }


    /**
     * The argument is the maximum number of pictures the grid allows. The gallery takes 1 up to
     * that many images, offers the camera, and compresses without cropping. mContext must be an
     * Activity, and the result is delivered under request code 188.
     */
    private void showAlbum(int position) {
        int maxPicNum = position;
        PictureSelector.create((Activity) mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxPicNum)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(188);
    }

    /**
     * Appends one picture path to the row recorded in checkPicPostion, creating its fileInfo list
     * if it is null. The full refresh then rebuilds that row's photo grid from the updated list.
     */
    public void setCheckPic(String text) {

        TerritoryBean.AttachmentResVOListBean bean = new TerritoryBean.AttachmentResVOListBean();
        bean.setAttachment(text);
        bean.setAttachmentType(1);
        GetResearchDetailResp.CompetitorInfoListDTO model = mLists.get(checkPicPostion);
        if (model.getFileInfo() == null) {
            model.setFileInfo(new ArrayList<>());
        }
        model.getFileInfo().add(bean.getAttachment());
        notifyDataSetChanged();
    }

    /**
     * Field types must match what the generated _ViewBinding casts to; rlLayer, for example, must
     * be a Button.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.iv_remove_item)
        ImageView ivRemoveItem;
        @BindView(R.id.tv_competing)
        TextView tvCompeting;
        @BindView(R.id.tv_shop)
        TextView tvShop;
        @BindView(R.id.et_shop)
        EditText etShop;
        @BindView(R.id.et_sales_price)
        EditText etSalesPrice;
        @BindView(R.id.et_marketing_price)
        EditText etMarketingPrice;
        @BindView(R.id.et_remark)
        EditText etRemark;
        @BindView(R.id.check_photo)
        GridLayoutView checkPhoto;
        @BindView(R.id.btn_add)
        Button btnAdd;
        @BindView(R.id.ll_btn_add)
        LinearLayout llBtnAdd;
        @BindView(R.id.rl_layer)
        Button rlLayer;
        @BindView(R.id.fl_detail_info)
        FrameLayout llDetailInfo;
        @BindView(R.id.tv_red_dot)
        TextView tvRedDot;
        @BindView(R.id.iv_show)
        ImageView ivShow;

        public ViewHolder(View view, boolean isItem) {
            super(view);
            // Only views from item_product_reseach_info are bound. Other views passed through
            // getViewHolder keep null fields.
            if (isItem) {
                ButterKnife.bind(this, view);
            }
        }
    }

    // 确认操作窗
    private void showDialog(final int position) {
        // Needs mContext to be an AppCompatActivity to reach its fragment manager. Tapping outside
        // does not dismiss the dialog.
        EdibleResearchConfirmDialog.newInstance()
                .setTitle("确认删除？")
                .setOk("确认")
                .setCancle("取消")
                .setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, ProductReseachInfoAdapter.class);
                        // A null id marks a row that was never saved on the server, so it is
                        // removed locally right away. Saved rows are removed only after the server
                        // confirms.
                        if (mLists.get(position).getId() == null) {
                            // 未保存的数据直接本地删除
                            mLists.remove(position);
                            notifyDataSetChanged();
                        } else {
                            // 接口删除
                            deleteCompet(position);
                        }
                        // The expand flag is dropped at once in both branches, even while a server
                        // delete is still pending.
                        try {
                            mExpand.remove(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setMargin(50)
                .setOutCancel(false)
                .show(((AppCompatActivity) mContext).getSupportFragmentManager());
    }

    private void deleteCompet(int position) {


        // The request identifies the row by order number, competitor code, row id and product
        // code.
        DeleteCompetitorReq deleteCompetitorReq = new DeleteCompetitorReq();
        deleteCompetitorReq.setApplyOrderNo(mApplyOrderNo);
        deleteCompetitorReq.setCompetitorCode(mLists.get(position).getCompetitorCode());
        deleteCompetitorReq.setId(mLists.get(position).getId());
        deleteCompetitorReq.setProductCode(mLists.get(position).getProductCode());
        String json = JSON.toJSONString(deleteCompetitorReq);

        // mLists.remove uses the position captured when the dialog opened, so the row is removed
        // only when the server returns true.
        AppDataCallBack callBack = new AppDataCallBack<Boolean>() {
            @Override
            public void respondModel(Boolean pResultBean) {
                //判断是否成功
                if (pResultBean) {
                    mLists.remove(position);
                    notifyDataSetChanged();

                }
            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };
        // Posts the JSON to the research base URL from UrlManager, calling deleteCompetitor on
        // ResearchApi with a progress dialog. The reply goes to callBack.
        new OKHttpRetrofit.Builder<>().setContext(mContext).isSpecialBaseUrl(true).setIsShowDialog(true).setSpecialBaseUrl(UrlManager.get(mContext).getResearchUrl()).setPostJson(json).setApiClass(ResearchApi.class).setApiMethodName("deleteCompetitor").setDataCallBack(callBack).create();
    }

    // 保存数据
    public String saveVerif() {
        // Serializes the live list, including every edit the watchers wrote into the models.
        String date = JSON.toJSONString(mLists);
        return date;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int type);
    }
}
