package com.zaldeza.doctor.activity.activityconsultation;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.BaseListAdapter;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.ConsulationDoctorConcatInfo;
import com.zaldeza.doctor.bean.ContactModel;
import com.zaldeza.doctor.bean.UserInfo;
import com.zaldeza.doctor.contact.ContactSideBar;
import com.zaldeza.doctor.contact.PinyinComparator;
import com.zaldeza.doctor.contact.PinyinUtils;
import com.zaldeza.doctor.dao.UserInfoDao;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.DialogUtils.DialogUtils;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.PermissionsCheckerUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.view.HorizontalListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import okhttp3.FormBody;

/**
 * Lists phone contacts merged with the doctors found for their numbers, lets the user tick
 * doctors, and returns the selection with result code 100 under "selectDatas".
 */
public class ConsultationSelectDoctorActivity extends BaseActivity {

    @Bind(R.id.filter_edit)
    EditText mClearEditText;
    @Bind(R.id.country_lvcountry)
    ListView sortListView;
    @Bind(R.id.dialog)
    TextView dialog;
    @Bind(R.id.sidrbar)
    ContactSideBar sideBar;
    @Bind(R.id.add_start_consultation_select_text)
    TextView add_start_consultation_select_text;
    @Bind(R.id.start_consultation_start_doctor_lv)
    HorizontalListView start_consultation_start_doctor_lv;
    /**
     * Static, so it is shared by every instance of this activity and keyed by CONTACT. It holds
     * the last merged contact list so onResume can skip the server lookup.
     */
    static Hashtable<String, List<ContactModel>> contactCache = new Hashtable<String, List<ContactModel>>();
    /**
     * Time of the last merged load under CONTACT, checked against a five-minute expiry in
     * onResume.
     */
    static Hashtable<String, Long> cacheTimestamps = new Hashtable<String, Long>();
    public static final String CONTACT = "contact";
    private PinyinComparator comparator;
    private SortedContactAdapter sortAdapter;
    private CommonAdapter selectedAdapter;
    private String currentMobile;
    private String doctorId;
    private List<ContactModel> contacts = new ArrayList<>();//获得的总数据
    private List<ContactModel> sortedContacts = new ArrayList<>();//无匹配医生时的联系人数据
    private List<ContactModel> phoneContacts = new ArrayList<>();//手机联系人数据
    private List<ContactModel> displayedContacts = new ArrayList<>();//展示的数据
    private ArrayList<ContactModel> selectedDoctors = new ArrayList<>();//选中医生数据
    /**
     * Kept in step with selectedDoctors. Tick checks and the ordering in refreshSelection go by
     * these phones, not by the model objects.
     */
    private ArrayList<String> selectedPhones = new ArrayList<>();//选中医生手机号
    private UserInfo.UserInfoBean currentUser;//当前用户

    /**
     * Column order matters: loadPhoneContacts reads index 0 as the name and index 1 as the number.
     */
    private static final String[] PHONE_PROJECTION = new String[] { //从系统拿数据
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_center_phone_contact;
    }

    @Override
    protected void initView() {
        comparator = new PinyinComparator();//排序工具
        //设置SideBar触摸监听
        sideBar.setOnTouchingLetterChangedListener(new ContactSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = sortAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position);
                }
            }
        });
        /**
         * 搜索框事件监听，过滤
         */
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //根据输入框输入值的改变来过滤搜索
                filterContacts(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    protected void initData() {
        selectedDoctors.clear();
        // The caller must pass "selectDatas". Without it selectedDoctors is null and the loop
        // below throws.
        selectedDoctors = (ArrayList<ContactModel>) getIntent().getSerializableExtra("selectDatas");
        for (int i = 0; i < selectedDoctors.size(); i++) {
            ContactModel model = selectedDoctors.get(i);
            // Seed the phone list so doctors chosen earlier show as ticked.
            selectedPhones.add(model.phone);
        }
        currentUser = UserInfoDao.getUserInfo();
        if (currentUser != null) {
            doctorId = currentUser.Doctorid;
            currentMobile = currentUser.Mobile;
        }

        // The label carries the count, e.g. three selected gives "确认(3)".
        add_start_consultation_select_text.setText("确认(" + selectedDoctors.size() + ")");
        selectedAdapter = new SelectedDoctorAdapter(AppContextUtils.getContext(), selectedDoctors, R.layout.item_start_consultation_doctor);
        start_consultation_start_doctor_lv.setAdapter(selectedAdapter);
        start_consultation_start_doctor_lv.setOnItemClickListener(new SelectedDoctorClickListener());
    }
    @OnClick({R.id.add_start_consultation_select_ll, R.id.back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.add_start_consultation_select_ll:
                if (selectedDoctors.size() == 0) {
                    ToastUtils.showToast("请选择邀请医生");
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selectDatas", selectedDoctors);
                    intent.putExtras(bundle);
                    // The result carries the selection under the same "selectDatas" key it arrived
                    // with.
                    setResult(100, intent);
                    finish();
                    overridePendingTransition(R.anim.up_in, R.anim.up_out);
                }
                break;
            case R.id.back:
                finish();
                overridePendingTransition(R.anim.up_in, R.anim.up_out);
                break;
        }
    }
    /**
     * 获取联系人列表
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Lists are rebuilt on every resume, so contacts added or removed while away are picked
        // up.
        clearLists();
        loadPhoneContacts();//获得手机联系人
        //加载缓存
        long current = ScreenUtils.getCurrentTime();
        Long lastLoad = cacheTimestamps.get(CONTACT);
        if(lastLoad != null) {//不为空
            // 1000*60*5 ms = 300000 ms, five minutes. An older cache forces a fresh server lookup.
            if (current - lastLoad > 1000*60*5) {//查看是否过期
                loadDoctors();
                return;
            }
            List<ContactModel> cachedContacts = contactCache.get(CONTACT);//获取缓存联系人
            // A changed phone contact count counts as stale. Equal counts reuse the cache even if
            // individual entries changed.
            if (cachedContacts != null && cachedContacts.size() != phoneContacts.size()) {//判断缓存联系人与手机联系人数量是否一致
                loadDoctors();
                return;
            }
            if(cachedContacts != null)
                contacts.addAll(cachedContacts);
            showContacts(cachedContacts);//展示数据
        } else {
            loadDoctors();
        }
    }

    /**
     * 查询网络医生
     */
    private void loadDoctors() {
        SVProgressHUD.showWithStatus(this, getResources().getString(R.string.loading));
        String doctorMobilesString = "";

        // Joins the numbers with commas and no trailing comma, e.g. contacts a, b, c give "a,b,c".
        // No contacts sends an empty string.
        for (int i = 0; i < phoneContacts.size(); i++) {
            String s = phoneContacts.get(i).phone;
            doctorMobilesString = phoneContacts.size() - 1 == i ? doctorMobilesString + s :  doctorMobilesString + s + ",";
        }
        FormBody.Builder builder = new FormBody.Builder().add("NextRow", "0").add("MobileAll", doctorMobilesString);
        ApiUtils.post(this, "getDisConsulted_UserByMobile", builder.build(), true,
                new ApiCallback(new TypeToken<ApiResult<ConsulationDoctorConcatInfo>>() {}.getType(), true) {
            @Override
            protected void onSuccess(int code, String message, Object data) {
                onResult(code, message, (ConsulationDoctorConcatInfo) data);
            }

            @Override
            protected void onFail(int code, String message) {
            }

            protected void onResult(int code, String message, ConsulationDoctorConcatInfo consulationDoctorConcatInfo) {
                List<ContactModel> doctorList = consulationDoctorConcatInfo.DoctorList;
                onDoctorsLoaded(doctorList);
            }
        });

    }

    /**
     * 拼接成与手机联系人相同集合
     * @param data
     */
    private void onDoctorsLoaded(List<ContactModel> data) {
        //将网络返回的数据与手机数据根据手机号匹配
        if (data.size() != 0) {
            for (int i = 0; i < phoneContacts.size(); i++) {
                ContactModel model = phoneContacts.get(i);
                ContactModel resultModel = new ContactModel();
                for (int j = 0; j < data.size(); j++) {
                    ContactModel contactModel = data.get(j);
                    if (model.phone.equals(contactModel.Mobile)) {
                        resultModel.phone = contactModel.Mobile;
                        resultModel.HospitalName = contactModel.HospitalName;
                        if (contactModel.HospitalName != null){//有医院信息时使用医生姓名
                            resultModel.name = contactModel.UserName;
                        }
                        resultModel.LocationName = contactModel.LocationName;
                        resultModel.Icon = contactModel.Icon;
                        assignSortLetter(resultModel, resultModel.name);
                        break;
                    }
                    resultModel.phone = model.phone;
                    resultModel.name = model.name;
                    assignSortLetter(resultModel, model.name);
                }
                contacts.add(resultModel);

            }
        } else {//网络回来的数据长度为0，交给Sort排序
            for (int i = 0; i < phoneContacts.size(); i++) {
                ContactModel pModel = phoneContacts.get(i);//手机联系人
                ContactModel sortModel = new ContactModel(pModel.name, pModel.phone);
                assignSortLetter(sortModel, pModel.name);
                sortedContacts.add(sortModel);
            }
            // contacts now refers to the same list as sortedContacts, so clearLists clearing both
            // is what empties it on the next resume.
            contacts = sortedContacts;
        }
        //展示数据
        displayedContacts.clear();
        displayedContacts.addAll(contacts);

        long current = ScreenUtils.getCurrentTime();
        contactCache.put(CONTACT, displayedContacts);
        // The time is stamped only here, after a successful response, so a failed lookup leaves
        // the previous expiry in effect.
        cacheTimestamps.put(CONTACT, current);
        showContacts(displayedContacts);
    }

    /**
     * Row holder for item_sort_listview, built once per inflated row and stored as that row's tag.
     */
    class ContactViewHolder {
        TextView catalogView;
        RelativeLayout itemLayout;
        TextView nameView;
        CheckBox checkBox;
        TextView descView;
        Button stateButton;
        Button sendButton;
        TextView phoneView;

        public ContactViewHolder(View root) {
            catalogView = (TextView) root.findViewById(R.id.consulation_select_doctor_catalog);
            itemLayout = (RelativeLayout)root.findViewById(R.id.consulation_select_doctor_rl);
            nameView = (TextView) root.findViewById(R.id.consulation_select_doctor_name);
            checkBox = (CheckBox) root.findViewById(R.id.consulation_select_doctor_checkbox);
            descView = (TextView) root.findViewById(R.id.consulation_select_doctor_des);
            stateButton = (Button) root.findViewById(R.id.consulation_select_doctor_state);
            sendButton = (Button) root.findViewById(R.id.consulation_select_doctor_send);
            phoneView = (TextView) root.findViewById(R.id.consulation_select_doctor_phone);
        }
    }

    /**
     * Sets sortLetters to the uppercase first letter of the name's pinyin, or "#" when that letter
     * is not A–Z. E.g. pinyin starting "zhang" gives "Z". A null or empty name leaves sortLetters
     * unchanged.
     */
    private void assignSortLetter(ContactModel model, String name) {
        if (name != null && !TextUtils.isEmpty(name)) {
            String pinyin = PinyinUtils.getPinyin(name);
            /** 取拼音首字母并转成大写 */
            String s = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (s.matches("[A-Z]")) {
                model.sortLetters = s.toUpperCase();
            } else {
                model.sortLetters = "#";
            }
        }
    }

    /**
     * 过滤数据
     * @param filterStr
     */
    private void filterContacts(String filterStr) {
        displayedContacts.clear();
        if (TextUtils.isEmpty(filterStr)) {
            displayedContacts.addAll(contacts);
        } else {
            for (ContactModel contactModel : contacts) {
                // Despite the variable name, this holds getName(), not a phone number.
                String phone = contactModel.getName();
                if (phone.indexOf(filterStr.toString()) != -1 || PinyinUtils.getPinyin(phone).startsWith(filterStr.toString())) {
                    displayedContacts.add(contactModel);
                }
            }
        }
        showContacts(displayedContacts);
    }

    /**
     * 显示数据
     * @param contacts 显示的数据
     */
    private void showContacts(List<ContactModel> contacts) {
        SVProgressHUD.dismiss(this);
        Collections.sort(contacts, comparator);//排下序
        sortAdapter = new SortedContactAdapter(contacts);
        sortListView.setAdapter(sortAdapter);
    }

    /**
     * 清空数据
     */
    private void clearLists() {
        contacts.clear();
        sortedContacts.clear();
        phoneContacts.clear();
        displayedContacts.clear();
    }
    /**
     * 读取手机联系人
     */
    private void loadPhoneContacts() {
        PermissionsCheckerUtils util = new PermissionsCheckerUtils(AppContextUtils.getContext());
        if (!util.hasPermission(Manifest.permission.READ_CONTACTS)) {
            DialogUtils.showDialog(this, getResources().getString(R.string.perminssion_read_contact), true);
            return;
        }
        ContentResolver resolver = getContentResolver();
        String phone ;
        try {
            Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONE_PROJECTION, null, null, null);
            //取得电话本中开始一项的光标,必须先moveToNext() 否则cursor.getString将报错
            ContactModel contactModel;
            if (phoneCursor != null) {
                //移动光标到下一行
                while (phoneCursor.moveToNext()) {
                    phone = phoneCursor.getString(1);
                    phone = phone.replace(" ", "");
                    // Keeps only numbers that are exactly 11 characters once spaces are removed
                    // and start with "1", e.g. "138 0000 0000". Dashes or a country prefix are not
                    // stripped, so such numbers fail the length check.
                    if (TextUtils.isEmpty(phone) || phone.length() != 11) continue;
                    //判断数据是否是号码数据
                    if (!"1".equals(phone.substring(0, 1))) continue;
                    //去掉首尾空格
                    String name = phoneCursor.getString(0).trim();
                    contactModel = new ContactModel(name, phone, "");
                    phoneContacts.add(contactModel);
                }
                phoneCursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选中医生列表刷新
     */
    private void refreshSelection() {
        ArrayList<ContactModel> arrayList = new ArrayList<>();
        for (int i = 0; i < selectedPhones.size(); i++) {
            String phone = selectedPhones.get(i);
            for (int j = 0; j < selectedDoctors.size(); j++) {
                ContactModel doctor = selectedDoctors.get(j);
                if (phone.equals(doctor.phone)) {
                    arrayList.add(doctor);
                }
            }
        }

        selectedDoctors.clear();
        selectedDoctors.addAll(arrayList);
        add_start_consultation_select_text.setText("确认(" + selectedDoctors.size() + ")");
        if (null != selectedAdapter)
            selectedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.up_in, R.anim.up_out);
    }

    /**
     * 排序展示联系人内部类
     */
    private class SortedContactAdapter extends BaseListAdapter {
        private List<ContactModel> contacts;
        protected SortedContactAdapter(List<ContactModel> list) {
            super(list);
            this.contacts = list;
        }

        /**
         * The section is the character code of the first sort letter, e.g. "B" gives 66. Rows
         * without a sort letter map to 0.
         */
        public int getSectionForPosition(int position) {
            String sortName = contacts.get(position).getSortLetters();
            return (sortName == null || TextUtils.isEmpty(sortName)) ? 0 : (int) sortName.charAt(0);
        }

        /**
         * Returns the index of the first row whose sort letter matches the section, or -1 when
         * none does.
         */
        public int getPositionForSection(int sectionIndex) {
            for (int i = 0; i < getCount(); i++) {
                String sortStr = contacts.get(i).getSortLetters();
                if (sortStr == null || TextUtils.isEmpty(sortStr)) return 1;
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == sectionIndex) return i;
            }
            return -1;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ContactViewHolder viewHolder;
            if (null == convertView) {
                convertView = AppContextUtils.inflate(R.layout.item_sort_listview);
                viewHolder = new ContactViewHolder(convertView);
                convertView.setTag(viewHolder);
            }
            else {
                viewHolder = (ContactViewHolder) convertView.getTag();
            }

            ContactModel contact = contacts.get(position);

            // 根据position获取分类的首字母Char ascii值
            int section = getSectionForPosition(position);
            // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
            if (position == getPositionForSection(section)) {
                viewHolder.catalogView.setVisibility(View.VISIBLE);
                viewHolder.catalogView.setText(contact.sortLetters);
            }
            else {
                viewHolder.catalogView.setVisibility(View.GONE);
            }
            if (null != contact.name) viewHolder.nameView.setText(contact.name);
            if (null != contact.phone) viewHolder.phoneView.setText("(" + contact.phone + ")");
            viewHolder.stateButton.setVisibility(contact.HospitalName == null ? View.GONE : View.VISIBLE);
            if (contact.HospitalName != null && !TextUtils.isEmpty(contact.HospitalName) &&
                    contact.LocationName != null && !TextUtils.isEmpty(contact.LocationName)) {

                viewHolder.descView.setText(contact.HospitalName + " | " + contact.LocationName);
                viewHolder.descView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.descView.setVisibility(View.GONE);
            }
            // The checkbox only shows state. Taps go to itemLayout so the toggle logic below
            // decides the outcome.
            viewHolder.checkBox.setClickable(false);
            viewHolder.checkBox.setFocusable(false);

            final ContactModel doctor = contacts.get(position);

            // Set on every bind because rows are recycled; it uses this bind's position and
            // holder.
            viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContactModel doctor = contacts.get(position);
                    boolean isChecked = viewHolder.checkBox.isChecked();
                    viewHolder.checkBox.setChecked(!isChecked);
                    if (!isChecked) {
                        if (!selectedPhones.contains(doctor.phone)) {
                            selectedPhones.add(doctor.phone);
                            selectedDoctors.add(doctor);
                            refreshSelection();
                        }
                    }
                    else {
                        if (selectedPhones.contains(doctor.phone)) {
                            // The current user's own number cannot be unticked. The box is
                            // re-checked and the selection stays as it was.
                            if (doctor.phone.equals(currentMobile)) {
                                SVProgressHUD.showInfoWithStatus(ConsultationSelectDoctorActivity.this, "不能删除自己哦！");
                                viewHolder.checkBox.setChecked(true);
                                return;
                            }
                            selectedDoctors.remove(doctor);
                            selectedPhones.remove(doctor.phone);

                            refreshSelection();
                        }
                    }
                }
            });

            // Runs last so a recycled row shows the current selection rather than the previous
            // row's tick.
            viewHolder.checkBox.setChecked(selectedPhones.contains(doctor.phone));
            return convertView;
        }
    }

    /**
     * 被选中列表适配器
     */
    private class SelectedDoctorAdapter extends CommonAdapter<ContactModel> {
        public SelectedDoctorAdapter(Context context, List<ContactModel> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        public void convert(ViewHolder viewHolder, ContactModel contactModel) {
            viewHolder.setText(R.id.start_consultation_doctor_name, contactModel.name);
            // Scales against a 1080-px reference width. On a 720-px screen: width 720*150/1080 =
            // 100, height 33, left margin 100/2.4 → 41.
            int deleteWidth = ScreenUtils.getScreenWidth(AppContextUtils.getContext()) * 150 / 1080;
            Button deleteButton = (Button) viewHolder.getView(R.id.start_consultation_doctor_delete);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) deleteButton.getLayoutParams();
            params.width = deleteWidth;
            params.height = deleteWidth / 3;
            params.setMargins((int) (deleteWidth / 2.4), 0, 0, 0);
            deleteButton.setLayoutParams(params);
            deleteButton.setVisibility(doctorId.equals(contactModel.UserId) ? View.VISIBLE : View.GONE);
            start_consultation_start_doctor_lv.measure(0, 0);
            ImageView iconImageView = (ImageView) viewHolder.getView(R.id.start_consultation_doctor_icon);
            if (contactModel.Icon != null && !TextUtils.isEmpty(contactModel.Icon)) {
                ImageLoader.loadImage(contactModel.Icon, R.mipmap.doctor_icon, iconImageView, 360, 0);
            }
            else {
                iconImageView.setImageResource(R.mipmap.doctor_icon);
            }
        }
    }

    /**
     * 被选中列表点击事件
     */
    private class SelectedDoctorClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ContactModel model = selectedDoctors.get(position);
            // Here the current user is recognised by UserId, while the main list compares phone
            // numbers.
            if (doctorId != null && doctorId.equals(model.UserId)) {
                SVProgressHUD.showInfoWithStatus(ConsultationSelectDoctorActivity.this, "不能删除自己哦！");
                return;
            }
            // selectedPhones drops the first matching phone and selectedDoctors drops the tapped
            // position. The main list is then refreshed so that row's tick clears.
            selectedPhones.remove(model.phone);
            selectedDoctors.remove(position);

            if (selectedAdapter != null)
                selectedAdapter.notifyDataSetChanged();
            add_start_consultation_select_text.setText("确认(" + selectedDoctors.size() + ")");

            if (sortAdapter != null)
                sortAdapter.notifyDataSetChanged();
        }
    }

}
