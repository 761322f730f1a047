/*
 * Lets a user add, edit or delete one product line of a direct purchase order, then hands the
 * record back to the calling screen as an activity result. The launching intent's "viewType" extra
 * picks add (0) or edit (1) mode: edit mode prefills the fields from the "productEdit" record, and
 * add mode fills them after a product is picked on a search screen. Text watchers on the quantity,
 * piece and pack fields keep those three values consistent by division, and shared boolean flags
 * stop one watcher's setText from starting the others. Confirming a product with a known unit
 * validates the input by unit (kg allows three decimals, other units need whole numbers) and
 * returns the record under "productRecord" or "editRecord"; deleting sets the mode to 2 and
 * returns the record the same way.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.TextWatcherImpl;
import com.dalvotix.cloud.freshstore.android.activity.directorder.bean.DProductRecord;
import com.dalvotix.cloud.freshstore.android.activity.directorder.bean.DPurchaseInfo;
import com.dalvotix.cloud.freshstore.android.activity.store.SearchCommonActivity;
import com.dalvotix.cloud.freshstore.bean.model.store.ProductBean;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * des:直采采购单 商品信息编辑页
 */
public class DProductRecordActivity extends BaseAct {
    @BindView(R.id.et_product)
    EditText et_product;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.product)
    TextView product;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.et_pack_qty)
    EditText et_pack_qty;
    @BindView(R.id.et_piece_qty)
    EditText et_piece_qty;

    /**
     * Read from the intent in loadViewData and changed only by the delete dialog, which sets it to
     * 2. jumpToMakeList stores it as the record's edit type and uses it to pick the result key.
     */
    private int viewType ;//是编辑还是新增 编辑你1 新增 0 删除2
    /**
     * The "确认" view that initView inflates into the top-right layout; taps on that layout are
     * forwarded to it.
     */
    TextView titleRightView;
    /**
     * The record being edited: taken from the intent in edit mode, or created by dealData after a
     * search pick. jumpToMakeList writes the field values into it before returning it.
     */
    DProductRecord productRecord;
    /**
     * The product chosen on the search screen. If it has a code or name, jumpToMakeList copies
     * them onto the record.
     */
    ProductBean productBean;
    /**
     * Order info from the "purchase" extra; only its location code is used, and it is forwarded to
     * the product search.
     */
    DPurchaseInfo purchase;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    /**
     * Re-entry guards shared by the three quantity watchers. A watcher sets the flags of the
     * fields it is about to write, so their watchers return early instead of recomputing back into
     * it; the flags are cleared again at the end.
     */
    boolean pieceFlag = false;
    boolean packFlag = false;
    boolean numFlag = false;


    @Override
    public int getResLayoutId() {
        return R.layout.activity_d_product_record;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // A missing extra gives 0, which is add mode. This has to be read before initView, which
        // branches on it.
        viewType = getIntent().getIntExtra("viewType",0);
        initView();
        // The price watcher is attached after initView, so the price prefilled in edit mode does
        // not go through the 1000 cap or the decimal trimming. The same ordering keeps the
        // prefilled quantity, piece and pack values from being recomputed.
        et_price.addTextChangedListener(textWatcher);
        //箱数编辑
        addPieceTextChangeListener();
        //入库量编辑
        addNumTextChangeListener();
    }

    /**
     * Links the piece and pack fields to the quantity. A change in pieces sets pack = quantity /
     * pieces, and a change in pack sets pieces = quantity / pack. For example, quantity 12 with 4
     * entered in pieces puts 12 / 4 = 3 in the pack field, formatted by decimalFormat3.
     */
    private void addPieceTextChangeListener() {
        et_piece_qty.addTextChangedListener(new TextWatcher() {

            /**
             * 编辑框的内容发生改变之前的回调方法
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //入货量
                if (TextUtils.isEmpty(et_num.getText().toString())) {
                    base.library.util.ToastUtils.showShortToast("请先输入采购数量");
                    return;
                }
                String temp = s.toString();

                // Keeps at most three decimals. With "1.234" already typed, adding "5" gives
                // length 6 and posDot 1, so 6 - 1 - 1 = 4 > 3 and delete(5, 6) removes the "5".
                // The delete changes the Editable, so this callback runs again on the trimmed
                // text.
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 3) {
                        s.delete(posDot + 4, posDot + 5);
                    }

                    if (!TextUtils.isEmpty(s) && s.toString().trim().contains(".")) {
                        String[] split = s.toString().trim().split(".");
                        if (split.length > 1 && split[1].length() > 2) {
                            s.subSequence(0, split[0].length() + 1);
                        }
                    }
                } else if (posDot == 0) {
                    if (temp.contains(".")) {
                        s.delete(0, 1);
                    }
                }
                // Set while the pack watcher is writing this field, so the change it causes stops
                // here.
                if (pieceFlag) {
                    return;
                }

                // Both flags are set because the setText below fires the pack watcher, which must
                // return at its guard instead of writing pieces back.
                pieceFlag = true;
                packFlag = true;

                double count = 0;
                double pack_i = 0;
                // A parse failure only prints the stack trace. If the quantity fails, pieces is
                // never parsed, and the value left at 0 makes the pack field show "0" below.
                try {
                    count = Double.parseDouble(et_num.getText().toString());
                    pack_i = Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // A zero or negative piece count gives "0" rather than dividing by it.
                if (pack_i > 0) {
                    et_pack_qty.setText(AppUtil.decimalFormat3(count / pack_i));
                } else
                    et_pack_qty.setText("0");

                packFlag = false;
                pieceFlag = false;
            }


        });
        // Mirror of the piece watcher: the same three-decimal trimming and leading-dot removal,
        // then pieces = quantity / pack. For example, quantity 10 and pack 4 put 2.5 in the piece
        // field.
        et_pack_qty.addTextChangedListener(new TextWatcher() {

            /**
             * 编辑框的内容发生改变之前的回调方法
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //入货量
                if (TextUtils.isEmpty(et_num.getText().toString())) {
                    base.library.util.ToastUtils.showShortToast("请先输入采购数量");
                    return;
                }
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 3) {
                        s.delete(posDot + 4, posDot + 5);
                    }
                    if (!TextUtils.isEmpty(s) && s.toString().trim().contains(".")) {
                        String[] split = s.toString().trim().split(".");
                        if (split.length > 1 && split[1].length() > 2) {
                            s.subSequence(0, split[0].length() + 1);
                        }
                    }
                } else if (posDot == 0) {
                    if (temp.contains(".")) {
                        s.delete(0, 1);
                    }
                }
                // Returns when the piece watcher or the quantity watcher is the one setting this
                // field.
                if (packFlag) {
                    return;
                }
                packFlag = true;
                pieceFlag = true;
                try {
                    double count = 0;
                    double pack_qty = 0;
                    if (!TextUtils.isEmpty(et_num.getText().toString())) {
                        count = Double.parseDouble(et_num.getText().toString());
                    }
                    // Reads the pack field again instead of s; it is the same field, already
                    // trimmed.
                    if (!TextUtils.isEmpty(et_pack_qty.getText().toString()))
                        pack_qty = Double.parseDouble(et_pack_qty.getText().toString());
                    // A pack of 0, or an empty pack field, gives pieces "0".
                    if (pack_qty > 0)
                        et_piece_qty.setText(AppUtil.decimalFormat3(count / pack_qty));
                    else
                        et_piece_qty.setText("0");

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                pieceFlag = false;
                packFlag = false;
            }
        });
    }

    /**
     * Recomputes the split when the quantity changes. If pack is set, pieces is derived from it;
     * otherwise, if pieces is set, pack is derived; a quantity of 0 clears both to "0". For
     * example, quantity 20 with pack 5 sets pieces to 4. With a positive quantity and neither pack
     * nor pieces above 0, nothing changes.
     */
    private void addNumTextChangeListener() {
        et_num.addTextChangedListener(new TextWatcher() {

            /**
             * 编辑框的内容发生改变之前的回调方法
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same three-decimal trimming and leading-dot removal as the piece and pack
                // fields.
                String temp = s.toString();

                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 3) {
                        s.delete(posDot + 4, posDot + 5);
                    }
                    if (!TextUtils.isEmpty(s) && s.toString().trim().contains(".")) {
                        String[] split = s.toString().trim().split(".");
                        if (split.length > 1 && split[1].length() > 2) {
                            s.subSequence(0, split[0].length() + 1);

                        }

                    }
                } else if (posDot == 0) {
                    if (temp.contains(".")) {
                        s.delete(0, 1);
                    }

                }
                // Only numFlag is checked here, because the piece and pack watchers never write
                // the quantity field.
                if (numFlag) {
                    return;
                }
                // All three flags are set so the setText calls below do not cascade into the piece
                // and pack watchers.
                packFlag = true;
                pieceFlag = true;
                numFlag = true;

                try {
                    // An empty field counts as 0, so clearing the quantity takes the count == 0
                    // branch and resets both fields.
                    double count = 0; //入货量
                    if (!TextUtils.isEmpty(s.toString()))
                        count = Double.parseDouble(s.toString());
                    double pack_qty = 0; //箱数
                    if (!TextUtils.isEmpty(et_pack_qty.getText().toString()))
                        pack_qty = Double.parseDouble(et_pack_qty.getText().toString());
                    double piece_qty = 0; //件数
                    if (!TextUtils.isEmpty(et_piece_qty.getText().toString()))
                        piece_qty = Double.parseDouble(et_piece_qty.getText().toString());

                    // Pack takes priority: when both pack and pieces are set, pack is kept and
                    // pieces is rewritten.
                    if (count > 0 && pack_qty > 0)
                        et_piece_qty.setText(AppUtil.decimalFormat3(count / pack_qty));
                    else if (count > 0 && piece_qty > 0)
                        et_pack_qty.setText(AppUtil.decimalFormat3(count / piece_qty));
                    else if (count == 0) {
                        et_piece_qty.setText("0");
                        et_pack_qty.setText("0");
                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }


                pieceFlag = false;
                packFlag = false;
                numFlag = false;
            }


        });
    }

    /**
     * Sets the screen up for the current mode. It widens the touch area of three fields, sets the
     * title and the delete button, and in edit mode prefills the fields and input types. It also
     * installs the confirm button and the back and product-search click handlers, then recolours
     * part of three labels.
     */
    private void initView() {
        AppUtils.expandTouchArea(et_num, 70);
        AppUtils.expandTouchArea(et_price, 70);
        AppUtils.expandTouchArea(et_product, 70);

        Bundle extras = getIntent().getExtras();

        // Stays null when the intent has no extras, and the search is then opened without a
        // location code.
        purchase = extras == null ? null : (DPurchaseInfo) extras.getParcelable("purchase");


        // Edit mode. A viewType of 2 at launch matches neither branch, so no title is set and the
        // delete button keeps its layout visibility.
        if (viewType == 1) {
            setTopTitle("编辑商品");
            tv_delete.setVisibility(View.VISIBLE);
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CrashTrail.getInstance().onClickEventEnter(view, DProductRecordActivity.class);
                    showDeleteDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // If "productEdit" is absent, productRecord stays null and every field is left empty.
            Bundle extras1 = getIntent().getExtras();
            if (extras1 != null) {
                productRecord = (DProductRecord) extras1.getParcelable("productEdit");
            }
            if (productRecord != null) {
                // The product text is shown as "code name", and only when both parts are present.
                if (!TextUtils.isEmpty(productRecord.getProductName()) && !TextUtils.isEmpty(productRecord.getProductCode())) {
                    et_product.setText(productRecord.getProductCode() + " " + productRecord.getProductName());
                }

                // Input types and prefilled numbers are set only when the record has a unit.
                if (!TextUtils.isEmpty(productRecord.getProductUnit())) {
                    tv_unit.setText("" + productRecord.getProductUnit());

                    et_num.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    // The unit comparison is case-sensitive and accepts only "kg" and "KG"; any
                    // other spelling is handled as a whole-number unit. Only kg records get the
                    // extra TextWatcherImpl on the quantity field.
                    if (productRecord.getProductUnit().equals("kg") || productRecord.getProductUnit().equals("KG")) {
                        et_price.setText("" + productRecord.getPurchasePrice());
                        et_num.setText("" + AppUtil.decimalFormat3(productRecord.getPurchaseCount()));
                        et_num.addTextChangedListener(new TextWatcherImpl());

                    } else {

                        // Whole-number keyboard for count units, matching checkProduct, which
                        // parses the quantity with Integer.parseInt.
                        et_num.setInputType(InputType.TYPE_CLASS_NUMBER);
                        et_price.setText("" + productRecord.getPurchasePrice());
                        et_num.setText("" + AppUtil.decimalFormat3(productRecord.getPurchaseCount()));

                    }

                    et_price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    et_piece_qty.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    et_pack_qty.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    et_piece_qty.setText(AppUtil.decimalFormat3(productRecord.getPieceQty()));
                    et_pack_qty.setText(AppUtil.decimalFormat3(productRecord.getPackQty()));


                }
            }
        } else if (viewType == 0) {
            setTopTitle("添加商品");
            tv_delete.setVisibility(View.GONE);

        }
        // Replaces whatever the base layout put in the top-right slot with this screen's own
        // confirm view.
        baseTopRightBtLayout.removeAllViews();
        titleRightView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        titleRightView.setText("确认");
        titleRightView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, DProductRecordActivity.class);
                // A fast repeat tap is dropped but still recorded by the click tracking before
                // returning.
                if (AppUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // With no record or no unit (for example in add mode before a product is picked),
                // checkKgProduct only shows a toast for the first problem. Its result is not used,
                // so the screen stays open either way.
                if (productRecord == null || TextUtils.isEmpty(productRecord.getProductUnit())) {
                    checkKgProduct();
                } else if (productRecord.getProductUnit().equals("kg") || productRecord.getProductUnit().equals("KG")) {
                    //校验kg
                    if (checkKgProduct())
                        jumpToMakeList();

                } else {
                    if (checkProduct())
                        jumpToMakeList();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        baseTopRightBtLayout.addView(titleRightView);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
        // A tap on the right-hand layout itself is passed to the inner "确认" view, so it validates
        // before saving in the same way.
        baseTopRightBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, DProductRecordActivity.class);
                titleRightView.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, DProductRecordActivity.class);
                showSaveDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tapping the product field opens the search only in add mode; in edit mode the product
        // cannot be changed here.
        et_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, DProductRecordActivity.class);
                if (AppUtil.isFastClick()){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (viewType == 0) {
                    Intent intent1 = new Intent(DProductRecordActivity.this, SearchCommonActivity.class);
                    // The search screen gets type 14 and the order's location code. Request code
                    // 1006 is the one matched in onActivityResult.
                    intent1.putExtra("type", 14);
                    if (purchase != null) {
                        intent1.putExtra("locationCode", purchase.getLocationCode());

                    }
                    startActivityForResult(intent1, 1006);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        // Recolours a character range of each label with the given colour and size through
        // AppUtils.
        AppUtils.changeTvPartContentColor(product, 4, 8, "#FA2E03", 12);
        AppUtils.changeTvPartContentColor(price, 3, 7, "#FA2E03", 12);
        AppUtils.changeTvPartContentColor(num, 4, 8, "#FA2E03", 12);
    }

    /**
     * Validates products with a whole-number unit and reports the first failure as a toast. The
     * checks run in this order: product, price and quantity must be non-empty; price > 0; price
     * matches the two-decimal pattern; quantity is an integer above 0; price is at most 1000.
     */
    private boolean checkProduct() {
        String product = et_product.getText().toString();
        String num = et_num.getText().toString();
        String textPrice = et_price.getText().toString();

        if (TextUtils.isEmpty(product)) {
            ToastUtils.showShort("商品不得为空");
            return false;
        } else if (TextUtils.isEmpty(textPrice)) {
            ToastUtils.showShort("商品金额不得为空");
            return false;
        } else if (TextUtils.isEmpty(num)) {
            ToastUtils.showShort("商品数量不得为空");
            return false;
        } else {
            textPrice.replace(",", "");
            num.replace(",", "");
            if (!TextUtils.isEmpty(textPrice)) {
                if (Double.parseDouble(textPrice) <= 0) {
                    ToastUtils.showShort("商品价格必须大于0");

                    return false;
                }
            }
            // The integer part is either 0 or has no leading zero, followed by one or two optional
            // decimals. "12.34" and "0.5" pass, while "05" and "1.234" fail.
            Pattern p = Pattern.compile("^(([1-9]{1}\\d*)|(0{1}))(\\.\\d{1,2})?$");
            Matcher m = p.matcher(textPrice);
            boolean b = m.matches();
            if (!b) {
                ToastUtils.showShort("商品金额为两位小数");
                return false;
            } else if (!TextUtils.isEmpty(num)) {
                int count;
                try {
                    // Integer.parseInt rejects decimal text, so "2.0" or "1.5" triggers the
                    // integer message.
                    count = Integer.parseInt(num);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("商品数量必须为整数");
                    return false;
                }
                if (count <= 0) {
                    ToastUtils.showShort("商品数量必须大于0");

                    return false;
                }
            }
            if (!TextUtils.isEmpty(textPrice)) {
                // The limit is inclusive: 1000 passes and 1000.01 fails.
                if (Double.parseDouble(textPrice) > 1000) {
                    ToastUtils.showShort("商品价格不得大于1000");
                    return false;
                }
            }
            return true;
        }


    }

    /**
     * Validates kg products and any confirm without a known unit. The price uses the same
     * two-decimal pattern, and the quantity allows up to three decimals: "1.234" passes and
     * "1.2345" fails. A quantity of "0" matches the pattern but is then rejected by the > 0 check;
     * the price must be above 0 and at most 1000.
     */
    private boolean checkKgProduct() {
        String product = et_product.getText().toString();
        String priceText = et_price.getText().toString();
        String num = et_num.getText().toString();
        Pattern p = Pattern.compile("^(([1-9]{1}\\d*)|(0{1}))(\\.\\d{1,2})?$");
        Pattern num_p = Pattern.compile("^(([1-9]{1}\\d*)|(0{1}))(\\.\\d{1,3})?$");

        if (TextUtils.isEmpty(product)) {
            ToastUtils.showShort("商品不得为空");
            return false;
        } else if (TextUtils.isEmpty(priceText)) {
            ToastUtils.showShort("商品金额不得为空");
            return false;
        } else if (!p.matcher(priceText).matches()) {
            ToastUtils.showShort("商品金额为两位小数");
            return false;
        } else if (TextUtils.isEmpty(num)) {
            ToastUtils.showShort("商品数量不得为空");
            return false;
        } else if (!num_p.matcher(num).matches()) {
            ToastUtils.showShort("商品数量为三位小数");
            return false;
        } else if (!TextUtils.isEmpty(num)) {
            if (Double.parseDouble(num) <= 0) {
                ToastUtils.showShort("商品数量必须大于0");

                return false;
            }
        }

        if (!TextUtils.isEmpty(priceText)) {
            if (Double.parseDouble(priceText) <= 0) {
                ToastUtils.showShort("商品价格必须大于0");
                return false;
            }
        }
        if (!TextUtils.isEmpty(priceText)) {
            if (Double.parseDouble(priceText) > 1000) {
                ToastUtils.showShort("商品价格不得超过1000");
                return false;
            }
        }
        return true;

    }

    /**
     * Copies the field values into productRecord and returns it to the caller. It sets the price,
     * the code and name from a picked product, the quantity with commas stripped, pack, pieces and
     * the edit type. The record goes under "productRecord" in add mode, and under "editRecord" for
     * edit and delete (viewType 2), which the stored edit type tells apart. RESULT_OK is set
     * before finish.
     */
    private void jumpToMakeList() {
        Intent intent = new Intent(DProductRecordActivity.this, DMakeListActivity.class);
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(et_price.getText().toString()))
            productRecord.setPurchasePrice(Double.parseDouble(et_price.getText().toString()));
        if (productBean != null) {
            if (!TextUtils.isEmpty(productBean.getCode())) {
                productRecord.setProductCode(productBean.getCode());
            }
            if (!TextUtils.isEmpty(productBean.getName())) {
                productRecord.setProductName(productBean.getName());
            }
        }
        if (!TextUtils.isEmpty(et_num.getText().toString()))
            try {
                // A quantity that fails to parse is ignored silently, and the record keeps its
                // earlier count.
                productRecord.setPurchaseCount(Double.parseDouble(et_num.getText().toString().replace(",", "")));
            } catch (Exception ex) {
            }
        // A pack or piece value that fails to parse prints the stack trace and leaves the record's
        // earlier value in place.
        if (!TextUtils.isEmpty(et_pack_qty.getText().toString()))
            try {
                productRecord.setPackQty(Double.parseDouble(et_pack_qty.getText().toString()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        if (!TextUtils.isEmpty(et_piece_qty.getText().toString()))
            try {
                productRecord.setPieceQty(Double.parseDouble(et_piece_qty.getText().toString()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        if (productRecord != null)
            productRecord.setEditType(viewType);
        if (viewType == 0) {
            bundle.putParcelable("productRecord", productRecord);
        } else {
            bundle.putParcelable("editRecord", productRecord);
        }

        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    //返回键就提示
    private void showSaveDialog() {
        new CommonFirmDialog()
                .setShowContent("修改内容未保存",
                        "修改内容未保存，确定要退出？", "退出", "取消")
                .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String content) {
                        finish();
                    }
                }).setSize(DensityUtil.dp2px(this, 305.0F), WindowManager.LayoutParams.WRAP_CONTENT)
                .setShowGravity(Gravity.CENTER)
                .show(getSupportFragmentManager());

    }

    /**
     * The item listener returns the current record through jumpToMakeList, in the same way as a
     * confirm.
     */
    private void showProductErrorDialog() {
        new CommonFirmDialog()
                .setShowContent("商品无法录入",
                        "商品状态异常不允许录入", "重新编辑", "取消")
                .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String content) {
                        jumpToMakeList();
                    }
                }).setSize(DensityUtil.dp2px(this, 305.0F), WindowManager.LayoutParams.WRAP_CONTENT)
                .setShowGravity(Gravity.CENTER)
                .show(getSupportFragmentManager());

    }

    /**
     * Setting viewType to 2 before jumpToMakeList makes the record carry edit type 2 and go back
     * under "editRecord".
     */
    private void showDeleteDialog() {
        new CommonFirmDialog()
                .setShowContent("确认删除商品？",
                        "", "确定", "取消")
                .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String content) {
                        viewType = 2;
                        jumpToMakeList();
                    }
                }).setSize(DensityUtil.dp2px(this, 305.0F), WindowManager.LayoutParams.WRAP_CONTENT)
                .setShowGravity(Gravity.CENTER)
                .show(getSupportFragmentManager());

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a RESULT_OK from the search request 1006 is handled; the chosen product is read
        // from the "search" parcelable.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 1006) {
                    productBean = (ProductBean) intent.getExtras().getParcelable("search");
                    dealData();
                }
                break;
        }
    }

    /**
     * Builds a fresh record from the picked product, replacing any earlier pick, and fills the
     * product text. It sets the unit label and the quantity keyboard, and for kg products it
     * attaches the quantity, piece and pack watchers. Nothing happens if the product has no name.
     */
    private void dealData() {
        if (productBean != null) {
            if (!TextUtils.isEmpty(productBean.getName())) {
                et_product.setText(productBean.getCode() + " " + productBean.getName());
                productRecord = new DProductRecord();
                productRecord.setProductCode(productBean.getCode());
                productRecord.setProductName(productBean.getName());
                productRecord.setProductUnit(productBean.getUnit());
                // The product's num string is parsed into the record's purchase count only; the
                // quantity field is not filled from it.
                if (!TextUtils.isEmpty(productBean.getNum()))
                    productRecord.setPurchaseCount(Double.parseDouble(productBean.getNum()));
                if (!TextUtils.isEmpty(productBean.getUnit())) {
                    tv_unit.setText(productBean.getUnit());
                    if (productBean.getUnit().equals("kg") || productBean.getUnit().equals("KG")) {
                        et_num.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        addNumTextChangeListener();
                        addPieceTextChangeListener();
                    } else {

                        et_num.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                }

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the screen closes only through the save dialog
        // or a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSaveDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);

        }
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }


    /**
     * Guards the price field. onTextChanged caps the value at 1000, and afterTextChanged keeps at
     * most two decimals and removes a leading dot.
     */
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // 采购价不得超过1000
            if (!charSequence.toString().isEmpty()) {
                try {
                    double num = Double.parseDouble(charSequence.toString());
                    // A value above 1000 is cut to its first three characters: "1001" becomes
                    // "100" and "1500.5" becomes "150". The watcher is detached during setText so
                    // the replacement does not run this check again.
                    if (num > 1000) {
                        et_price.removeTextChangedListener(textWatcher);
                        et_price.setText(charSequence.toString().substring(0, 3));
                        et_price.addTextChangedListener(textWatcher);
                        ToastUtils.showShort("采购价不得大于1000元");
                    } else if (num == 1000) {
                        et_price.removeTextChangedListener(textWatcher);
                        et_price.setText("1000");
                        et_price.addTextChangedListener(textWatcher);
                        ToastUtils.showShort("采购价不得大于1000元");

                    }
                } catch (NumberFormatException e) {
                    // Text that Double.parseDouble rejects only shows a format toast and is left
                    // unchanged.
                    ToastUtils.showShort("小数输入格式错误！");
                    e.printStackTrace();
                }


            }


        }

        @Override
        public void afterTextChanged(Editable editable) {
            String temp = editable.toString();
            int posDot = temp.indexOf(".");
            if (posDot > 0) {
                // Two decimals here, against three for the quantity fields. Typing "6" after
                // "3.45" gives length 5 and posDot 1, so 5 - 1 - 1 = 3 > 2 and delete(4, 5)
                // removes the "6".
                if (temp.length() - posDot - 1 > 2) {
                    editable.delete(posDot + 3, posDot + 4);
                }
                if (!TextUtils.isEmpty(editable) && editable.toString().trim().contains(".")) {
                    String[] split = editable.toString().trim().split(".");
                    if (split.length > 1 && split[1].length() > 2) {
                        editable.subSequence(0, split[0].length() + 1);

                    }

                }
            } else if (posDot == 0) {
                if (temp.contains(".")) {
                    editable.delete(0, 1);
                }

            }

        }


    };


}
