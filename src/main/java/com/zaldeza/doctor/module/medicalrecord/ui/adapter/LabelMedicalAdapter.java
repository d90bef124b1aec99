/*
 * Shows an editable list of tags. Each row shows a tag, with a delete icon when the bean's
 * hasDelete flag is set, and only the last row also shows an input box for typing a new tag. Typed
 * text goes to GetJsonLister on every change through getLabelDataNotDone, and on the IME Done
 * action through getLabelData, after which the box is cleared. Deleting a tag removes it from the
 * list and reports its text through deleteData. The listener must be set before the user types,
 * because both text callbacks call it directly.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalrecord.api.response.MedicalRecordResponse;
import com.zaldeza.doctor.ui.view.SearchTitleViewv2;

import java.util.List;

public class LabelMedicalAdapter extends CommonRecylerAdapter<MedicalRecordResponse.DoctorTagListBean> {
    /**
     * Host callback that receives typed text and deletions; assigned through setGetJsonLister.
     */
    private GetJsonLister getJsonLister;

    public void setGetJsonLister(GetJsonLister getJsonLister) {
        this.getJsonLister = getJsonLister;
    }

    public LabelMedicalAdapter(int layoutId, Context context, List<MedicalRecordResponse.DoctorTagListBean> datas) {
        super(R.layout.item_labelmedicalview2, context, datas);
    }


    @Override
    protected void convert(ViewHolders holder, final int position, View itemView, MedicalRecordResponse.DoctorTagListBean data) {
        SearchTitleViewv2 searchTitleView = (SearchTitleViewv2) holder.findView(R.id.searchTitleViewv2);

        final EditText editMsg = (EditText) holder.findView(R.id.edit_msg);

        // When Done is pressed, getLabelData gets the text, then setText("") fires
        // afterTextChanged, so getLabelDataNotDone receives an empty string right after. Returning
        // false lets the default IME handling continue.
        editMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    getJsonLister.getLabelData(editMsg.getText().toString());

                    editMsg.setText("");

                }
                return false;
            }
        });

        // The watcher is stored in the view's tag, keyed by R.id.edit_msg, so rebinding a recycled
        // row removes the previous watcher first. Without this, each bind would add another
        // watcher and every keystroke would be reported several times.
        TextWatcher oldWatcher = (TextWatcher) editMsg.getTag(R.id.edit_msg);
        if (oldWatcher != null) {
            editMsg.removeTextChangedListener(oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                getJsonLister.getLabelDataNotDone(  editMsg.getText().toString());

            }
        };
        editMsg.addTextChangedListener(watcher);
        editMsg.setTag(R.id.edit_msg, watcher);
        Log.e("searchTitleView", datas.size() + "--" + position);

        // Every row here uses the same background type; only the delete icon and the input box
        // vary from row to row.
        searchTitleView.setBg("TYPE_LOWER_LONGCLICK");

        if (data.isHasDelete()){
            searchTitleView.updateDeleteIcon(true);
        }else {
            searchTitleView.updateDeleteIcon(false);
        }

        // only the last item shows the input box
        if (position == datas.size()-1){
            editMsg.setVisibility(View.VISIBLE);
        }else {
            editMsg.setVisibility(View.GONE);
        }
        searchTitleView.setText(data.getDoctorTagName());
        searchTitleView.setListener(new SearchTitleViewv2.OnItemListener() {
            @Override
            public void itemOnClick(String string) {

                if (!datas.get(0).getDoctorTagName().equals("标签管理") ){

                    MedicalRecordResponse.DoctorTagListBean bean = new MedicalRecordResponse.DoctorTagListBean();
                    bean.setDoctorTagName(string);
                    bean.setDoctorTagId(datas.get(position).getDoctorTagId());
                }
            }

            @Override
            public void itemDelete(String string) {
                // Removal uses the position captured at bind time. notifyDataSetChanged then
                // rebinds every row, so each listener captures a fresh position before the next
                // tap. deleteData receives the tag text after the local removal.
                datas.remove(position);
                notifyDataSetChanged();

                if (getJsonLister!=null){
                    getJsonLister.deleteData(string);
                }

            }
        });

    }

    /**
     * Removes by index and redraws the whole list. An index outside the list throws.
     */
    public void removeData(int removeData){
        datas.remove(removeData);
        notifyDataSetChanged();
    }
    /**
     * Implemented by the host screen to receive typed tag text and deleted tag names.
     */
    public interface GetJsonLister{
        void getLabelData(String  string);
        void getLabelDataNotDone(String string);
        void deleteData(String tag);        //删除指定的标签

    }
}
