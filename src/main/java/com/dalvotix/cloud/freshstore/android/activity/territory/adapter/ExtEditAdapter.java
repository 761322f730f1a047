/*
 * Builds an input form for extra charges: each ExtBean row shows a title plus price fields built
 * by hand inside edit_ll. If the row's childNode is non-empty, it gets one field per bean from
 * getListBeans, each labelled with that child's name, with divider lines between fields. Otherwise
 * it gets a single field for the row's own price. Every field writes its text into its bean's
 * price on each change, so the caller reads entered prices back from the list given to setDatas.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TextChangeImpl;
import com.dalvotix.freshstore.infotool.territory.bean.ExtBean;
import com.dalvotix.freshstore.infotool.territory.bean.GoodBean;

import java.util.List;

/**
 * Description: 杂费输入
 */
public class ExtEditAdapter extends RecyclerView.Adapter<ExtEditAdapter.ViewHolder> {
    /**
     * Kept by reference; price edits from every field land in these beans or their children.
     */
    private List<ExtBean> list;
    private Context context;

    public ExtEditAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<ExtBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    static public interface OnItemClickListener { // 实现数据的回调
        void onItemClick(GoodBean goodBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title_tv;
        public LinearLayout edit_ll;

        public ViewHolder(View view) {
            super(view);
            title_tv = (TextView) view.findViewById(R.id.title_tv);
            edit_ll = (LinearLayout) view.findViewById(R.id.edit_ll);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.ext_eidt_item, viewGroup, false);
        ExtEditAdapter.ViewHolder holder = new ExtEditAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExtBean bean = list.get(position);
        holder.title_tv.setText(bean.getTitle());

        // Picks the layout by childNode: a non-empty list gives one field per entry of
        // getListBeans(), a null or empty one gives a single field for the bean itself.
        if (bean.childNode != null && bean.childNode.size() > 0) {
            if (bean.childNode != null && bean.childNode.size() > 0) {
                setLinear(bean.getListBeans(), holder.edit_ll, bean);
            }
        } else {
            setNullLinear(bean, holder.edit_ll);
        }
    }

    /**
     * Rebuilds edit_ll with one field bound to extBean.price, the description label hidden and the
     * hint built from a fixed prefix and the bean's name.
     */
    private void setNullLinear(ExtBean extBean, LinearLayout layout) {

        // Cleared first because a recycled holder's edit_ll still contains the fields built for
        // its previous row.
        layout.removeAllViews();
        // Inflated with no parent, so the root's layout attributes are ignored; the MATCH_PARENT
        // and WRAP_CONTENT params passed to addView set its size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.ext_edittext_item, null);
        TextView height_desc = (TextView) view.findViewById(R.id.height_desc);
        EditText price_et = (EditText) view.findViewById(R.id.price_et);
        TextView unit_tv = (TextView) view.findViewById(R.id.unit_tv);
        height_desc.setText("");
        // The unit is shown after a slash, e.g. unit "kg" gives "/kg".
        unit_tv.setText("/" + extBean.unit);
        height_desc.setVisibility(View.GONE);
        price_et.setHint("请输入" + extBean.name);
        View line_v = view.findViewById(R.id.line_v);
        // Filled before the watcher is attached, so showing the stored price does not write back
        // into the bean.
        price_et.setText(extBean.price);
        price_et.addTextChangedListener(new TextChangeImpl() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                extBean.price = s.toString();
            }
        });
        line_v.setVisibility(View.GONE);

        layout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Rebuilds edit_ll with one labelled field per bean in list; if list is null it returns
     * without touching edit_ll.
     */
    private void setLinear(List<ExtBean> list, LinearLayout layout, ExtBean bean) {
        if (list != null) {
            layout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(context);
            for (int i = 0; i < list.size(); i++) {
                // Each pass has its own extBean, captured by its own watcher, so typing in the
                // second field only updates the second child's price.
                ExtBean extBean = list.get(i);
                View view = inflater.inflate(R.layout.ext_edittext_item, null);
                TextView height_desc = (TextView) view.findViewById(R.id.height_desc);
                EditText price_et = (EditText) view.findViewById(R.id.price_et);
                // Set before addTextChangedListener so loading the stored price does not trigger a
                // write-back.
                price_et.setText(extBean.price);
                price_et.addTextChangedListener(new TextChangeImpl() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        extBean.price = s.toString();
                    }
                });
                height_desc.setVisibility(View.VISIBLE);
                TextView unit_tv = (TextView) view.findViewById(R.id.unit_tv);
                View line_v = view.findViewById(R.id.line_v);

                height_desc.setText(extBean.name);
                unit_tv.setText("/" + extBean.unit);
                price_et.setHint("请输入整车杂费单价");
                // The divider appears under every field but the last; with three children, fields
                // 0 and 1 show line_v and field 2 hides it.
                if(i==(list.size()-1)){
                    line_v.setVisibility(View.GONE);
                }else {
                    line_v.setVisibility(View.VISIBLE);
                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // 12dp above and below each field, converted to pixels for the screen density.
                params.topMargin =  DisplayUtils.dip2px(context, 12);
                params.bottomMargin=  DisplayUtils.dip2px(context, 12);
                layout.addView(view, params);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, otherwise its size.
        return list != null && list.size() > 0 ? list.size() : 0;

    }


}
