/*
 * Shows a list of extra-fee rows, each a name label and an editable amount, and writes every edit
 * straight back into the matching ExtralModel. The list arrives through setDatas, which refreshes
 * the whole view. getExtralModels hands back that same list, so a caller reading it after editing
 * sees the typed amounts. Each bind fills the row from its model and attaches a watcher that trims
 * the input to two decimals and parses it into amount.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;

import java.util.List;

public class AppExtailDialogAdapter extends RecyclerView.Adapter<AppExtailDialogAdapter.ViewHolder> {
    private Context context;
    /**
     * Null until setDatas is called, which getItemCount treats as zero rows.
     */
    private List<ExtralModel> extralModels;

    public List<ExtralModel> getExtralModels() {
        return extralModels;
    }

    public AppExtailDialogAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<ExtralModel> extralModels) {
        this.extralModels = extralModels;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.formwork_item_text, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are not recycled, so the watcher added below stays tied to this one row's model
        // and is not reused for another position.
        holder.setIsRecyclable(false);
        ExtralModel extralModel = extralModels.get(position);
        holder.name_tv.setText(extralModel.name);
        // A zero amount shows as an empty field. Any other value prints in Double form, so 12.5
        // shows as "12.5" and 12 as "12.0".
        if (extralModel.amount == 0) {
            holder.price_et.setText("");
        } else {
            holder.price_et.setText(extralModel.amount + "");
        }
         holder.price_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                int posDot = str.indexOf(".");
                // Keeps at most two decimals. For "12.345" the dot is at index 2 and three digits
                // follow it, so the character at index 5 is deleted, giving "12.34".
                if (posDot > 0) {
                    if (str.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                    if (!TextUtils.isEmpty(s) && s.toString().trim().contains(".")) {
                        String[] arr = s.toString().trim().split(".");
                        if (arr.length > 1) {
                            if (arr[1].length() > 2) {
                                s.subSequence(0, arr[0].length() + 1);
                            }
                        }
                    }
                } else if (posDot == 0) {
                    if (str.contains(".")) {
                        s.delete(0, 1);
                    }
                }

                 // An empty field stores 0, which matches the empty display used for a zero amount
                 // on bind.
                 if (!TextUtils.isEmpty(s)){
                     extralModel.amount = Double.valueOf(s.toString());
                 }else {
                     extralModel.amount = Double.valueOf("0");
                 }


            }
        });

    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (extralModels != null) {
            count = extralModels.size();
        }

        return count;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name_tv;
        EditText price_et;

        public ViewHolder(View itemView) {
            super(itemView);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            price_et = (EditText) itemView.findViewById(R.id.price_et);

        }
    }
}
