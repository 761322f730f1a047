/*
 * Shows the detail of one exception feedback record and lets the current side act on it.
 * loadViewData reads the record id, the caller type and the list position from the Intent, then
 * asks the presenter for the record. abnormaDetailsResult fills the common views and then the
 * store or firm part. A store can rate an answered, unrated record. A firm can type a reply of up
 * to 100 allowed characters and attach a supplier picked in ChooseSupplierActivity.
 * supplierRespond is set in onActivityResult and read by commitReply. A successful reply returns
 * RESULT_OK with the list position and closes the screen.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import base.library.android.activity.BaseAct;
import base.library.util.AndroidUtil;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.choosesupplier.ChooseSupplierActivity;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.android.activity.store.PhotoLookActivity;
import com.dalvotix.cloud.freshstore.android.adapter.firm.ImageAdapter;
import com.dalvotix.cloud.freshstore.android.widget.AutoHeightGridView;
import com.dalvotix.cloud.freshstore.android.widget.CircleImageView;
import com.dalvotix.cloud.freshstore.bean.model.ExceptionFeedbackDto;
import com.dalvotix.cloud.freshstore.bean.request.ReplyContentParams;
import com.dalvotix.cloud.freshstore.bean.request.SatisfyParams;
import com.dalvotix.cloud.freshstore.bean.respond.SupplierRespond;
import com.dalvotix.cloud.freshstore.presenter.store.AbnormaDetailsPresenter;
import com.dalvotix.cloud.freshstore.presenter.store.IAbnormaDetailsPresenter;
import com.dalvotix.cloud.freshstore.util.SoftKeyBoardListener;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.store.IAbnormaDetailsView;
import com.dalvotix.freshstore.baseui.bean.UserRespond;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description: 异常反馈详情
 */
public class ExceptionalFeedbackDetailActivity extends BaseAct<IAbnormaDetailsView, IAbnormaDetailsPresenter> implements IAbnormaDetailsView, View.OnClickListener {
    public static final String EXTRA_EXCEPTION_ID = "exceptionId";
    public static final String EXTRA_TYPE_FROM = "TypeFrom";
    public static final int MAX_INPUT_LENGTH = 100;
    /**
     * Caller types expected in EXTRA_TYPE_FROM: 1003 selects the store branch and 1004 the firm
     * branch. Any other value, including the -1 default, shows only the common part.
     */
    public static final int TYPE_FORM_STORE = 1003;
    public static final int TYPE_FORM_FIRM = 1004;
    /**
     * Request code for the supplier picker, checked again in onActivityResult.
     */
    private static final int CHOOSE_SUPPLIER = 1002;
    private String exceptionId;
    private int typeFrom;
    @BindView(R.id.rl_product)
    RelativeLayout rlProduct;
    @BindView(R.id.tv_feedback_type_name)
    TextView tvFeedbackTypeName;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.gv_image)
    AutoHeightGridView gdImage;
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_user_photo)
    CircleImageView ivUserPhoto;
    @BindView(R.id.tv_feedback_content)
    TextView tvContent;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.ll_replying)
    LinearLayout llReplaying;
    @BindView(R.id.ll_replied)
    LinearLayout llReplied;
    @BindView(R.id.ll_satisfy)
    LinearLayout llSatisfy;
    @BindView(R.id.ll_pleased)
    LinearLayout llPleased;
    @BindView(R.id.tv_supplier_choose)
    TextView tvSupplierChoose;
    @BindView(R.id.tv_replied_supplier)
    TextView tvRepliedSupplier;
    @BindView(R.id.et_replying)
    EditText etReplying;
    @BindView(R.id.tv_reply_name)
    TextView tvReplyName;
    @BindView(R.id.tv_reply_content)
    TextView tvReplyContent;
    @BindView(R.id.tv_reply_time)
    TextView tvReplyTime;
    @BindView(R.id.tv_satisfy_name)
    TextView tvSatisfyName;
    @BindView(R.id.tv_satisfy_content)
    TextView tvSatisfyContent;
    @BindView(R.id.tv_satisfy_time)
    TextView tvSatisfyTime;
    @BindView(R.id.btn_satisfied)
    Button btnSatisfied;
    @BindView(R.id.btn_unsatisfied)
    Button btnUnSatisfied;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    /**
     * Format for the character counter, built once from MAX_INPUT_LENGTH; a length of 42 gives
     * "42/100".
     */
    private String wordCountHint = "%s/" + MAX_INPUT_LENGTH;
    /**
     * Cell width for the image grid, worked out on the first record that has images and reused
     * after that.
     */
    private int imageWidth;
    /**
     * Supplier picked in ChooseSupplierActivity; it stays null until a pick comes back, and
     * commitReply then sends no supplier.
     */
    SupplierRespond supplierRespond;
    ExceptionFeedbackDto exceptionFeedBackBean;
    /**
     * Set only by replayResult, so the back button can report the same result as a finished reply.
     */
    private boolean isReplySuccess = false;
    /**
     * Position of this record in the calling list, handed back unchanged in the result Intent; it
     * stays -1 when the caller gave none.
     */
    private int recordPosition = -1;

    @Override
    public IAbnormaDetailsPresenter initPresenter() {
        return new AbnormaDetailsPresenter();
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        DisplayUtils.reMeasure(this);
        setTopTitle("反馈详情");
        baseTopLeftBtLayout.setOnClickListener(mBackListener);
        Intent intent = getIntent();
        // The extras must be read before the request below, because abnormaDetailsResult branches
        // on typeFrom.
        exceptionId = intent.getStringExtra(EXTRA_EXCEPTION_ID);
        typeFrom = intent.getIntExtra(EXTRA_TYPE_FROM, -1);
        recordPosition = intent.getIntExtra("recordPosition", -1);
        rlProduct.setOnClickListener(this);
        // Registers the keyboard listener, so the form scrolls to the bottom when the keyboard
        // opens.
        SoftKeyBoardListener.setListener(this, keyBoardChangeListener);//软键盘监听
        presenter.getAbnormaDetails(exceptionId);
    }

    @Override
    public void abnormaDetailsResult(ExceptionFeedbackDto exceptionFeedbackDto) {
        // Keeps the record so onClick can open the product only after the details have arrived.
        exceptionFeedBackBean = exceptionFeedbackDto;
        setCommonData(exceptionFeedbackDto);
        if (typeFrom == TYPE_FORM_STORE) {//门店
            setStoreData(exceptionFeedbackDto);
        } else if (typeFrom == TYPE_FORM_FIRM) {//公司
            setFirmData(exceptionFeedbackDto);
        }
    }

    private void setCommonData(ExceptionFeedbackDto exceptionFeedbackDto) {
        String createdByName = exceptionFeedbackDto.getCreatedByName();
        tvUserName.setText(createdByName);
        long createdTime = exceptionFeedbackDto.getCreatedTime();
        // One formatter serves both the creation time and the reply time; both are read as epoch
        // milliseconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        tvDateTime.setText(formatter.format(new Date(createdTime)));
        tvFeedbackTypeName.setText(exceptionFeedbackDto.getFeedbackTypeName());
        String productName = exceptionFeedbackDto.getProductName();
        tvProductName.setText(productName);
        String feedbackDetail = exceptionFeedbackDto.getFeedbackDetail();
        tvContent.setText(feedbackDetail);
        String images = exceptionFeedbackDto.getImages();
        // A null or empty image string hides the grid; otherwise the string is split on commas
        // into URLs.
        if (!TextUtils.isEmpty(images)) {
            gdImage.setVisibility(View.VISIBLE);
            final String[] split = images.split(",");
            if (imageWidth == 0) {
                // Three columns share the screen width minus five 10dp gaps. If 10dp were 30px on
                // a 1080px screen, this gives (1080 - 150) / 3 = 310.
                imageWidth = (DisplayUtils.screenWidth - DisplayUtils.dip2px(10) * 5) / 3;
            }
            ImageAdapter imageAdapter = new ImageAdapter(split, imageWidth);
            gdImage.setAdapter(imageAdapter);
            gdImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    CrashTrail.getInstance().onItemClickEnter(view, position, ExceptionalFeedbackDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The viewer gets the whole URL array and the tapped index, so it can page
                    // through all images from that one.
                    bundle.putStringArray("imageArray", split);
                    bundle.putInt("curPosition", position);
                    Utils.goToAct(mContext, PhotoLookActivity.class, bundle, false);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });

        } else {
            gdImage.setVisibility(View.GONE);
        }
        int isReplied = exceptionFeedbackDto.getIsReplied();
        // Only isReplied == 1 counts as answered; any other value hides both the reply block and
        // the rating block.
        if (isReplied == 1) {//已回复
            llReplied.setVisibility(View.VISIBLE);
            String repliedByName = exceptionFeedbackDto.getRepliedByName();
            tvReplyName.setText(repliedByName + "回复：");
            // The reply time comes as a string of epoch milliseconds and is parsed with
            // Long.valueOf; when it is empty the time view keeps its layout text.
            if (!TextUtils.isEmpty(exceptionFeedbackDto.getRepliedDate()))
                tvReplyTime.setText(formatter.format(new Date(Long.valueOf(exceptionFeedbackDto.getRepliedDate()))));
            String supplierCode = exceptionFeedbackDto.getSupplierCode();
            String supplierName = exceptionFeedbackDto.getSupplierName();
            // Code and name are shown only when both are present; otherwise the line is cleared
            // rather than showing half a value.
            if (!TextUtils.isEmpty(supplierCode) && !TextUtils.isEmpty(supplierName)) {
                tvRepliedSupplier.setText(supplierCode + " " + supplierName);
            } else {
                tvRepliedSupplier.setText("");
            }
            tvReplyContent.setText(exceptionFeedbackDto.getRepliedDetail());
            // A non-empty isPleased means the store has rated; "0" shows unsatisfied and "1"
            // satisfied, and any other number leaves the text as it was.
            if (!TextUtils.isEmpty(exceptionFeedbackDto.getIsPleased())) {//门店已评价反馈
                llSatisfy.setVisibility(View.VISIBLE);
                int isSatisfied = Integer.valueOf(exceptionFeedbackDto.getIsPleased());
                if (isSatisfied == 0) {
                    tvSatisfyContent.setText("不满意");
                } else if (isSatisfied == 1) {
                    tvSatisfyContent.setText("满意");
                }
                // The rating time is the date the server keeps with the rating (dealPleasedDate,
                // sent as yyyyMMdd).
                tvSatisfyTime.setText(exceptionFeedbackDto.getDealPleasedDate());
            } else {
                llSatisfy.setVisibility(View.GONE);
            }
        } else {
            llReplied.setVisibility(View.GONE);
            llSatisfy.setVisibility(View.GONE);
        }
    }


    private void setStoreData(final ExceptionFeedbackDto exceptionFeedbackDto) {
        // The rating buttons show only when there is a reply and no rating yet, so a store rates
        // each record at most once from here.
        if (exceptionFeedbackDto.getIsReplied() == 1 && TextUtils.isEmpty(exceptionFeedbackDto.getIsPleased())) {//门店未点评，且回复过
            llPleased.setVisibility(View.VISIBLE);
            // Sends isPleased = 1 with today's date as yyyyMMdd; the presenter answers through
            // satisfystatus, which closes the screen.
            btnSatisfied.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, ExceptionalFeedbackDetailActivity.class);
                    SatisfyParams satisfyParams = new SatisfyParams();
                    satisfyParams.setId(exceptionFeedbackDto.getId() + "");
                    satisfyParams.setIsPleased(1);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                    satisfyParams.setDealPleasedDate(simpleDateFormat.format(new Date()));
                    presenter.updateSatisfyStatus(new Gson().toJson(satisfyParams));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Same request as the satisfied button but with isPleased = 0.
            btnUnSatisfied.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, ExceptionalFeedbackDetailActivity.class);
                    SatisfyParams satisfyParams = new SatisfyParams();
                    satisfyParams.setId(exceptionFeedbackDto.getId() + "");
                    satisfyParams.setIsPleased(0);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                    satisfyParams.setDealPleasedDate(simpleDateFormat.format(new Date()));
                    presenter.updateSatisfyStatus(new Gson().toJson(satisfyParams));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            llPleased.setVisibility(View.GONE);
        }

    }


    private void setFirmData(final ExceptionFeedbackDto exceptionFeedbackDto) {
        // The reply form appears only for records that are still unanswered; answered records show
        // the reply block from setCommonData instead.
        if (exceptionFeedbackDto.getIsReplied() != 1) {
            llReplaying.setVisibility(View.VISIBLE);
            tvReply.setVisibility(View.VISIBLE);
            // The submit control starts disabled and the counter at "0/100"; afterTextChanged
            // enables it once the text is not empty.
            tvReply.setEnabled(false);
            tvWordCount.setText(String.format(wordCountHint, 0));
            etReplying.addTextChangedListener(mTextWatcher);
            //限制长度
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(MAX_INPUT_LENGTH);
            // The character filter runs first, so an insertion with any disallowed character is
            // dropped whole before the length limit trims the rest.
            etReplying.setFilters(new InputFilter[]{mInputFilter, lengthFilter});

            tvReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, ExceptionalFeedbackDetailActivity.class);
                    commitReply(exceptionFeedbackDto);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // The supplier picker is wired for every firm visit, answered or not; the picked value
        // shows in tvSupplierChoose.
        tvSupplierChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ExceptionalFeedbackDetailActivity.class);
                Intent intent = new Intent(mActivity, ChooseSupplierActivity.class);
                intent.putExtra("shopCode", exceptionFeedbackDto.getShopCode());
                intent.putExtra("productCode", exceptionFeedbackDto.getProductCode());
                // Passes the record's shop and product codes plus fixed priceType and typeFrom
                // values; the pick comes back through onActivityResult under CHOOSE_SUPPLIER.
                intent.putExtra("priceType", 2);
                intent.putExtra("typeFrom", 10);
                startActivityForResult(intent, CHOOSE_SUPPLIER);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.rl_product) {
            // Taps before the details have loaded do nothing, because the product code comes from
            // the loaded record.
            if (null != exceptionFeedBackBean) {
                Bundle bundle = new Bundle();
                bundle.putString("ProductCode", exceptionFeedBackBean.getProductCode());
                Utils.goToAct(mContext, GoodsInfoAct.class, bundle, false);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

     SoftKeyBoardListener.OnSoftKeyBoardChangeListener keyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            // Posting the scroll lets the layout resize for the keyboard first, so FOCUS_DOWN
            // reaches the new bottom with the reply box.
            scrollView.post(new Runnable() {
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }

        @Override
        public void keyBoardHide(int height) {

        }
    };

    /**
     * Enables or disables the submit control; the text watcher calls it after each edit.
     */
    public void updateCommitBtnStatus(boolean enable) {
        tvReply.setEnabled(enable);
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The length counts the text after the edit, so the counter follows typing, deleting
            // and pasting alike.
            int length = s.length();
            tvWordCount.setText(String.format(wordCountHint, length));
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The control is enabled only while there is at least one character, which stops empty
            // replies from being sent.
            updateCommitBtnStatus(s.length() > 0);
        }
    };

    private View.OnClickListener mBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, ExceptionalFeedbackDetailActivity.class);
            // Leaving without a finished reply sets no result, so the caller gets the default
            // cancelled result.
            if (isReplySuccess) {
                Intent intent = new Intent(ExceptionalFeedbackDetailActivity.this, FeedBackRecordAct.class);
                intent.putExtra("recordPosition", recordPosition);
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    @Override
    public void satisfystatus() {
        // Closes the screen after a rating is saved, without setting a result.
        finish();
    }

    @Override
    public void replayResult() {
        // The flag, the toast, the result Intent carrying recordPosition and finish all run
        // together here, so the calling list learns which row changed.
        isReplySuccess = true;
        AndroidUtil.toastShow(mContext, "回复成功");
        Intent intent = new Intent(ExceptionalFeedbackDetailActivity.this, FeedBackRecordAct.class);
        intent.putExtra("recordPosition", recordPosition);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void commitReply(ExceptionFeedbackDto exceptionFeedbackDto) {
        ReplyContentParams replyContentParams = new ReplyContentParams();
        replyContentParams.setIsReplied(1);
        replyContentParams.setId(String.valueOf(exceptionFeedbackDto.getId()));
        // The replier id comes from the user JSON saved under "User", parsed into UserRespond; the
        // passport user's id goes into repliedBy as a string.
        String user = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(mContext, "User");
        Gson gson = new Gson();
        UserRespond userRespond = gson.fromJson(user, UserRespond.class);
        long id = userRespond.getPassportUser().getId();
        replyContentParams.setRepliedBy(String.valueOf(id));
        // The text is sent as typed; the input filters have already limited it to allowed
        // characters and at most 100 of them.
        replyContentParams.setRepliedDetail(etReplying.getText().toString());
        if (null != supplierRespond) {
            replyContentParams.setSupplierCode(supplierRespond.getSupplierCode());
            replyContentParams.setSupplierName(supplierRespond.getSupplierName());
        }

        presenter.replyContent(gson.toJson(replyContentParams));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; a cancelled picker leaves any earlier
        // supplier in place.
        if ((resultCode == RESULT_OK) && (requestCode == CHOOSE_SUPPLIER)) {
            Parcelable priceStore = data.getParcelableExtra("priceStores");
            // The instanceof check also rejects null, so only a real SupplierRespond replaces the
            // current pick and its "code name" label.
            if (null != priceStore && priceStore instanceof SupplierRespond) {
                supplierRespond = (SupplierRespond) priceStore;
                tvSupplierChoose.setText(supplierRespond.getSupplierCode() + " " + supplierRespond.getSupplierName());
            }
        }
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_exceptional_feedback_detail;
    }

    InputFilter mInputFilter = new InputFilter() {
        // Negated class: find() succeeds on the first character that is not a Latin letter, a
        // digit, a CJK ideograph in the given range, or one of the listed ASCII and full-width
        // punctuation marks.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // source holds only the text being inserted, so one bad character rejects the whole
            // typed or pasted chunk.
            Matcher matcher = pattern.matcher(source);
            if (!matcher.find()) {
                // Returning null keeps the insertion unchanged.
                return null;
            } else {
                Toast.makeText(ExceptionalFeedbackDetailActivity.this, "非法字符！", Toast.LENGTH_SHORT).show();
                // Returning an empty string drops the insertion, so the field keeps its previous
                // text and the toast explains why.
                return "";
            }
        }
    };
}
