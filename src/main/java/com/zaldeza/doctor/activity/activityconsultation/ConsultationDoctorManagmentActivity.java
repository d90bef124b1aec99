/*
 * Lets the user manage the doctor list for a consultation request. The list arrives as the
 * "selectDatas" extra, is shown in a grid that starts with two fixed action tiles, and goes back
 * to the caller under result code 100. Tile 0 opens ConsultationSelectDoctorActivity with the list
 * minus the tiles, and a result with code 100 rebuilds everything after the tiles. Tile 1 toggles
 * deleteMode, which the adapter reads to show delete buttons. selectedDoctors is the one list
 * shared by the activity and the adapter.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.BaseListAdapter;
import com.zaldeza.doctor.bean.ContactModel;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.view.HomeGridView;

import java.util.ArrayList;

public class ConsultationDoctorManagmentActivity extends BaseActivity {
    @Bind(R.id.home_gridview)//申请会诊医生管理
            HomeGridView homeGridview;
    /**
     * After initView, index 0 holds the invite tile, index 1 the remove tile, and the chosen
     * doctors follow; the adapter keeps this same instance.
     */
    private ArrayList<ContactModel> selectedDoctors = new ArrayList<>();
    /**
     * These tiles are taken out again with list.remove, which finds them through ContactModel's
     * equals.
     */
    private ContactModel addDoctorItem;
    private ContactModel removeDoctorItem;
    private DoctorAdapter doctorAdapter;
    @Override
    protected void initView() {
        selectedDoctors.clear();
        // The tiles are inserted into the received list itself, so the extra has to be present.
        selectedDoctors = (ArrayList<ContactModel>) getIntent().getSerializableExtra("selectDatas");
        // the first two grid items are the invite and remove actions
        addDoctorItem = new ContactModel("邀请医生","0","");
        removeDoctorItem = new ContactModel("移除医生","0","");
        selectedDoctors.add(0, addDoctorItem);
        selectedDoctors.add(1, removeDoctorItem);
        doctorAdapter = new DoctorAdapter(selectedDoctors);
        homeGridview.setAdapter(doctorAdapter);
        homeGridview.setOnItemClickListener(new GridItemClickListener());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_consultation_doctor_management;
    }

    @Override
    protected void initData() {

    }
    private class GridItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // The picker gets a copy without the two tiles, so the grid's list keeps them.
            if (position == 0) {
                ArrayList<ContactModel> doctors = new ArrayList<>(selectedDoctors);
                doctors.remove(addDoctorItem);
                doctors.remove(removeDoctorItem);
                Intent intent = new Intent(AppContextUtils.getContext(), ConsultationSelectDoctorActivity.class);
                intent.putExtra("selectDatas", doctors);
                startActivityForResult(intent, 100);
            } else if (position == 1) {
                deleteMode = !deleteMode;
                if (doctorAdapter != null) {
                    doctorAdapter.notifyDataSetChanged();
                }
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the result code rather than the request code, and only 100 is handled.
        switch (resultCode){
            case 100:
                ArrayList<ContactModel> selectedList = (ArrayList<ContactModel>) data.getExtras().getSerializable("selectDatas");
                // An empty or missing result leaves the grid unchanged; otherwise it is rebuilt as
                // the two tiles plus the returned doctors, so 3 returned doctors give 5 grid
                // items.
                if(selectedList!=null && selectedList.size()!=0){
                    selectedDoctors.clear();
                    selectedDoctors.add(0, addDoctorItem);
                    selectedDoctors.add(1, removeDoctorItem);
                    selectedDoctors.addAll(selectedList);
                    if (doctorAdapter!=null){
                        doctorAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }
    /**
     * getView reads this on each redraw; it starts false, so delete buttons begin hidden.
     */
    private boolean deleteMode = false;
    public class DoctorAdapter extends BaseListAdapter {
        private ArrayList<ContactModel> doctorList = new ArrayList<>();
        public DoctorAdapter(ArrayList<ContactModel> datas) {
            super(datas);
            // This is the activity's selectedDoctors instance, so deletions here change what
            // onClick returns.
            doctorList = datas;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled row view reuses the holder stored in its tag, so inflating and binding
            // happen only for new rows.
            if (convertView == null) {
                convertView = View.inflate(AppContextUtils.getContext(), R.layout.item_start_consultation_doctor, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            String name = doctorList.get(position).name;
            if(name!=null){
                viewHolder.startConsultationDoctorName.setText(name);
            }
            // Delete buttons show only in delete mode and never on the two action tiles.
            if (deleteMode && position != 0 && position != 1) {
                viewHolder.startConsultationDoctorDelete.setVisibility(View.VISIBLE);
            } else {
                viewHolder.startConsultationDoctorDelete.setVisibility(View.GONE);
            }
            // The listener is replaced on each getView, so a recycled button deletes the item at
            // this call's position; tapping delete at position 3 removes the second doctor.
            viewHolder.startConsultationDoctorDelete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    doctorList.remove(position);
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }
        /**
         * Holds one row's views, bound once when the row is first inflated.
         */
        public class ViewHolder {
            @Bind(R.id.start_consultation_doctor_icon)
            ImageView startConsultationDoctorIcon;
            @Bind(R.id.start_consultation_doctor_name)
            TextView startConsultationDoctorName;
            @Bind(R.id.start_consultation_doctor_delete)
            ImageButton startConsultationDoctorDelete;
            @Bind(R.id.ll)    LinearLayout ll;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
    @OnClick(R.id.add_start_consultation)
    public void onClick() {
        selectedDoctors.remove(addDoctorItem);
        selectedDoctors.remove(removeDoctorItem);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectDatas", selectedDoctors);
        intent.putExtras(bundle);
        setResult(100,intent);
        finish();
        overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
    }
}
