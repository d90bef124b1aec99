/*
 * Lets the user pick phone contacts to invite into an existing consultation. Each resume rereads
 * the device's 11-digit numbers that start with "1". It then reuses a process-wide cached list if
 * that list is under five minutes old and matches the contact count. Otherwise it posts all the
 * numbers to the server and merges the returned doctors into one list per contact, then caches a
 * copy. That list is sorted by pinyin initial and filtered by the search box, and rows whose phone
 * matches a doctor already in the consultation are locked. Picked contacts gather in
 * selectedDoctors, which the confirm label and the horizontal strip show and the confirm button
 * submits.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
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
import com.zaldeza.doctor.bean.ConsultationDetailInfo;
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
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.PermissionsCheckerUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.view.HorizontalListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

public class ConsultationSelectSecondDoctorActivity extends BaseActivity {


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
    HorizontalListView start_consultation_start_doctor_lv;//选中的医生
    private SortedDoctorAdapter sortedAdapter;
    private PinyinComparator pinyinComparator;

    /**
     * Raw device contacts from loadPhoneContacts, one per qualifying phone row. requestDoctorList
     * joins these numbers, handleDoctorList builds one merged entry per element, and onResume
     * compares their count with the cache.
     */
    private List<ContactModel> phoneContacts = new ArrayList<>();
    /**
     * Single key used in both static tables, so only one contact list is ever cached.
     */
    public static final String CONTACT="contact";
    private String doctorId;

    /**
     * loadPhoneContacts reads index 0 as the name and index 1 as the number, so changing this
     * order changes what it reads.
     */
    private static final String[] CONTACT_PROJECTION = new String[]{
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Photo.PHOTO_ID,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID
    };
    /** 所有的联系人 */
    private List<ContactModel> allContacts = new ArrayList<>();

    /**
     * Refilled by filterContacts and handleDoctorList. showContacts sorts it in place and gives it
     * to a new adapter.
     */
    private List<ContactModel> filteredContacts=new ArrayList<>();
    /**
     * Shared by both adapters and the confirm label. Membership uses List.contains and
     * remove(Object), so it depends on ContactModel's equality.
     */
    private List<ContactModel> selectedDoctors = new ArrayList<>();//已选中的医生
    private CommonAdapter selectedAdapter;//已选中的联系人适配器
    /**
     * Built in initData from the "selectDatas" extra. Only each entry's phone is compared, in
     * showContacts.
     */
    private ArrayList<ContactModel> existingParticipants = new ArrayList<>();//已存在会议的医生
    private String userName;
    /**
     * Filled only when the server returns an empty doctor list. allContacts is then reassigned to
     * this same list object, so clearing either list clears both.
     */
    private List<ContactModel> unmatchedContacts = new ArrayList<>();
    private ConsultationDetailInfo.ConsultationListBean consultationBean;
    /**
     * Static, so the cached list outlives this activity instance for the life of the process. The
     * matching entry in cacheTimestamps records when the list was stored, and onResume reads both.
     */
    static Hashtable<String,List<ContactModel>> contactCache=new Hashtable<String,List<ContactModel>>();
    static Hashtable<String,Long> cacheTimestamps =new Hashtable<String,Long>();
    /**
     * Takes the first character of the name's pinyin and uppercases it. A result in A-Z becomes
     * the sort letter and anything else becomes "#". For example, pinyin "wang" gives "W" and
     * pinyin "3a" gives "#". A null or empty name leaves sortLetters unchanged.
     */
    private void setSortLetter(ContactModel contactModel, String name){
        if (name != null && !TextUtils.isEmpty(name)){
            String pinyin = PinyinUtils.getPinyin(name);
            String sortLetter = pinyin.substring(0, 1).toUpperCase();
            if (sortLetter.matches("[A-Z]")){
                contactModel.sortLetters = sortLetter.toUpperCase();
            }else {
                contactModel.sortLetters = "#";
            }
        }
    }
    /**
     * A contact matches when its name contains the query as typed, or when its pinyin starts with
     * the query; both tests are case-sensitive. An empty query restores every contact. Each call
     * rebuilds the adapter through showContacts.
     */
    private void filterContacts(String query){
        filteredContacts.clear();
        if (TextUtils.isEmpty(query)){
            filteredContacts.addAll(allContacts);
        }else {
            for (ContactModel  contact:allContacts){
                String name = contact.getName();
                if (name != null && (name.indexOf(query.toString())!=-1|| PinyinUtils.getPinyin(name).startsWith(query))){
                    filteredContacts.add(contact);
                }
            }
        }
        showContacts(filteredContacts);
    }
    /**
     * Dismisses any loading indicator, marks rows already in the consultation, sorts, and swaps in
     * a fresh adapter. The list passed in is sorted in place, so callers see the new order too.
     */
    private void showContacts(List<ContactModel> data) {
        if (SVProgressHUD.isShowing(this))
            SVProgressHUD.dismiss(this);


        //是否加入按钮
        for (int i = 0; i < data.size(); i++) {
            ContactModel cur = data.get(i);
            // Matching is by phone number. isJoin is recomputed here on every call.
            cur.isJoin = false;
            // The loop never breaks, so a contact is marked as joined if any participant has its
            // phone.
            for (int k = 0; k < existingParticipants.size(); k++) {
                ContactModel tmp = existingParticipants.get(k);
                if (cur.phone.equals(tmp.phone)) {
                    cur.isJoin = true;
                }
            }
        }
        // getPositionForSection returns the first row carrying a letter. That row is the group's
        // start only because this sort keeps each letter's rows together.
        Collections.sort(data, pinyinComparator);
        // A new adapter is built on every call, so the one the sidebar listener uses always wraps
        // the list just sorted.
        sortedAdapter = new SortedDoctorAdapter(data);
        sortListView.setAdapter(sortedAdapter);
    }
    /**
     * Builds exactly one entry per phone contact, so allContacts ends the same size as
     * phoneContacts. When the server list is non-empty, each contact is compared with the doctors
     * in order. The first doctor whose Mobile equals the contact's phone supplies the server
     * fields and IsRegist true, and the loop stops there. Every non-matching doctor before that
     * resets phone, name and sort letter from the device contact. So if the matched doctor has no
     * HospitalName, the entry keeps the device name, or has no name when the match is the first
     * doctor.
     */
    private void handleDoctorList(List<ContactModel> doctors) {
        if (doctors.size() != 0){
            for (int i = 0; i < phoneContacts.size(); i++) {
                ContactModel phoneContact = phoneContacts.get(i);
                ContactModel temTesult = new ContactModel();
                for (int j = 0; j < doctors.size(); j++) {
                    ContactModel contact = doctors.get(j);
                    //报错：phone.equals可能会报空指针
                    if (phoneContact.phone.equals(contact.Mobile)){
                        temTesult.phone = contact.Mobile;
                        temTesult.LocationName = contact.LocationName;
                        if (contact.HospitalName!=null){
                            temTesult.name = contact.UserName;
                        }
                        temTesult.IsRegist = true;
                        temTesult.Icon = contact.Icon;
                        temTesult.HospitalName = contact.HospitalName;
                        setSortLetter(temTesult,temTesult.name);
                        break;
                    }else {
                        temTesult.phone = phoneContact.phone;
                        temTesult.name = phoneContact.name;
                        setSortLetter(temTesult,phoneContact.name);
                    }

                }
                allContacts.add(temTesult);
            }
        }else {
            for (int i = 0; i < phoneContacts.size(); i++) {
                ContactModel contacModel = phoneContacts.get(i);
                ContactModel phoneContact = new ContactModel(contacModel.name,contacModel.phone,false);
                setSortLetter(phoneContact,contacModel.name);
                unmatchedContacts.add(phoneContact);
            }
            allContacts=unmatchedContacts;
        }
        // Shows all contacts; whatever text the search box holds is not reapplied here.
        filteredContacts.clear();
        filteredContacts.addAll(allContacts);

        long cacheTime= ScreenUtils.getCurrentTime();
        //缓存一份副本，避免清空列表时缓存也被清空
        contactCache.put(CONTACT,new ArrayList<ContactModel>(filteredContacts));
        // onResume subtracts this from the current time and compares the gap with 1000 * 60 * 5,
        // treating both as milliseconds.
        cacheTimestamps.put(CONTACT,cacheTime);
        showContacts(filteredContacts);
    }
    /**
     * 清空所有联系人列表
     */
    private void clearLists() {
        allContacts.clear();
        unmatchedContacts.clear();
        phoneContacts.clear();
        filteredContacts.clear();
    }
    /**
     * Sends every device number in one comma-separated field with no trailing comma; numbers A, B
     * and C give "A,B,C". The loading indicator shown here is dismissed only in showContacts,
     * which is reached through handleDoctorList when the call succeeds.
     */
    private void requestDoctorList() {

        SVProgressHUD.showWithStatus(this,getResources().getString(R.string.loading));
        String mobileAll = "";
        for (int i = 0; i < phoneContacts.size(); i++) {
            String contacMobile = phoneContacts.get(i).phone;
            if (phoneContacts.size() - 1 == i) {
                mobileAll += contacMobile;
            } else {
                mobileAll += contacMobile + ",";
            }
        }
        FormBody formBody = new FormBody.Builder()
                .add("NextRow", "0")
                .add("MobileAll", mobileAll)
                .build();

            ApiUtils.post(this, "getDisConsulted_UserByMobile", formBody, true, new ApiCallback<ConsulationDoctorConcatInfo>(new TypeToken<ApiResult<ConsulationDoctorConcatInfo>>() {}.getType(), true) {
                @Override
                protected void onSuccess(int code, String msg, ConsulationDoctorConcatInfo model) {
                    List<ContactModel> doctors = model.DoctorList;

                    handleDoctorList(doctors);

                }

                @Override
                protected void onFail(int code, String msg) {

                }
            });

    }
    /**
     * Without READ_CONTACTS it shows a dialog and leaves phoneContacts empty. Otherwise it reads
     * every phone row, so a person with two numbers gives two contacts. An exception is printed
     * and stops the reading, and the finally block closes the cursor if it is still open.
     */
    private void loadPhoneContacts() {
        PermissionsCheckerUtils mPermissionsChecker = new PermissionsCheckerUtils(AppContextUtils.getContext());
        if (!mPermissionsChecker.hasPermission(Manifest.permission.READ_CONTACTS)) {
         //权限拒绝
            DialogUtils.showDialog(this, getResources().getString(R.string.perminssion_read_contact), true);
        } else {

            ContentResolver resolver = getContentResolver();
            Cursor phoneCursor = null;
            try {
                phoneCursor = resolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        CONTACT_PROJECTION, null, null, null);
                if (phoneCursor != null) {
                    while (phoneCursor.moveToNext()) {

                        // Only spaces are removed. A number written in 3-4-4 groups becomes 11
                        // digits and is kept, while one with dashes or a country prefix fails the
                        // length test and is skipped.
                        String receiver = phoneCursor.getString(1).replace(" ", "");
                        if (TextUtils.isEmpty(receiver) || receiver.length() != 11) {
                            continue;
                        }
                        // Keeps only numbers whose first digit is "1"; together with the length
                        // test, only 11-digit numbers starting with 1 remain.
                        if(!"1".equals(receiver.substring(0,1))){
                            continue;
                        }
                        String name = phoneCursor.getString(0);
                        ContactModel contact = new ContactModel(name, receiver, "");
                        phoneContacts.add(contact);
                    }
                    phoneCursor.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (phoneCursor != null && !phoneCursor.isClosed()) {
                    phoneCursor.close();
                }
            }
        }
    }
    /**
     * 确定
     */
    private void submitSelectedDoctors() {
        if (!NetworkUtils.isNetworkAvailable(AppContextUtils.getContext())) {  //判断网络
            SVProgressHUD.showInfoWithStatus(this, getString(R.string.net_error));

        } else if (selectedDoctors.size() < 1) {
            SVProgressHUD.showInfoWithStatus(this,"请选择会诊医生");
        } else {
            String participants = "";
            for (int i = 0; i < selectedDoctors.size(); i++) {
                ContactModel doctor = selectedDoctors.get(i);
                String doctorUserAccount = doctor.name + "※" + doctor.phone;
                if (selectedDoctors.size() - 1 == i) {
                    participants += doctorUserAccount;
                } else {
                    participants += doctorUserAccount + "¦";
                }
            }
            SVProgressHUD.showWithStatus(this,getString(R.string.save_now));
            FormBody formBody = new FormBody.Builder()
                    .add("Titles", consultationBean.Titles)
                    .add("DisConsultedId", consultationBean.Id + "")
                    .add("ConsultationStartTime", consultationBean.ConsultationStartTime)
                    .add("Participants", participants)
                    .add("UserName", userName)
                    .build();

                ApiUtils.post(this, "addDisConsultedPationAdd", formBody, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {}.getType(), true) {
                    @Override
                    protected void onSuccess(int code, String msg, String model) {
                       // Only a non-null result counts as done. The two EventBus posts go out
                       // before finish(), and the screen stays open if the result is null.
                       if (model!=null){
                           try {
                               EventBus.getDefault().post("content://usun.app.y3861.com.consulation_center1");
                               EventBus.getDefault().post("content://usun.app.y3861.com.consulation_center");

                              finish();
                               overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                           }catch (Exception e){
                               e.printStackTrace();
                           }

                       }
                        //关闭通讯录界面

                    }
                    @Override
                    protected void onFail(int code, String msg) {

                    }
                });
        }
    }
    /**
     * The comparator must exist before any showContacts call sorts with it.
     */
    @Override
    protected void initView() {
      //实例化拼音比较器
      pinyinComparator=new PinyinComparator();
      //设置右侧SlideBar的触摸监听
        sideBar.setOnTouchingLetterChangedListener(new ContactSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // A touched letter jumps the list to the first row in that group. -1 means no
                // contact has that letter, so the list stays where it is.
                int i=sortedAdapter.getPositionForSection(s.charAt(0));
                if (i!=-1)
                    sortListView.setSelection(i);
            }
        });
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Filters on every keystroke, and each filter rebuilds the list adapter.
                filterContacts(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_center_phone_contact;
    }

    /**
     * Reads the consultation to extend from the intent, using only the first entry of its
     * ConsultationList. The doctors already taking part become phone-only entries that lock
     * matching rows. The logged-in user's id and name are stored for the delete-button check and
     * the submit form.
     */
    @Override
    protected void initData() {
        existingParticipants.clear();
        ConsultationDetailInfo consultationDetailInfo = (ConsultationDetailInfo) getIntent().getSerializableExtra("consultationDetailInfo");
        if (consultationDetailInfo!=null)
            consultationBean = consultationDetailInfo.ConsultationList.get(0);//null?
        ArrayList<ConsultationDetailInfo.DoctorListBean> selectDatas = (ArrayList<ConsultationDetailInfo.DoctorListBean>) getIntent().getSerializableExtra("selectDatas");//添加集合

        //获取到的已有医生
        if (selectDatas!=null){
            for (int i = 0; i < selectDatas.size(); i++) {
                ConsultationDetailInfo.DoctorListBean cur = selectDatas.get(i);
                ContactModel participant = new ContactModel(cur.UserName, cur.Mobile);
                existingParticipants.add(participant);
            }
        }

        UserInfo.UserInfoBean userInfoBean = UserInfoDao.getUserInfo();
        if (userInfoBean != null) {
            doctorId = userInfoBean.Doctorid;
            userName = userInfoBean.UserName;
        }
        // The label shows the selection count; every path that changes selectedDoctors rewrites it
        // the same way.
        add_start_consultation_select_text.setText("确认(" + selectedDoctors.size() + ")");
        // The adapter holds the selectedDoctors list object itself, so calling
        // notifyDataSetChanged is enough to show additions and removals.
        selectedAdapter = new SelectedDoctorAdapter(AppContextUtils.getContext(), selectedDoctors, R.layout.item_start_consultation_doctor);
        start_consultation_start_doctor_lv.setAdapter(selectedAdapter);
        start_consultation_start_doctor_lv.setOnItemClickListener(new SelectedDoctorRemoveListener());
    }
    //点击
    @OnClick({R.id.add_start_consultation_select_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_start_consultation_select_ll:
                if (selectedDoctors.size() == 0) {
                    ToastUtils.showToast("请选择邀请医生");
                } else {
                    if (consultationBean != null) {
                        submitSelectedDoctors();
                    }
                }
                break;
        }
    }
    /**
     * Caches the child lookups of one item_sort_listview row, so a recycled row skips
     * findViewById.
     */
    class DoctorViewHolder {
        TextView catalogView;
        RelativeLayout itemLayout;
        TextView nameView;
        CheckBox checkBox;
        Button stateButton;
        TextView phoneView;
        TextView descriptionView;
        Button sendButton;


        public DoctorViewHolder(View convertView) {
            catalogView = (TextView) convertView.findViewById(R.id.consulation_select_doctor_catalog);
            itemLayout = (RelativeLayout) convertView.findViewById(R.id.consulation_select_doctor_rl);
            nameView = (TextView) convertView.findViewById(R.id.consulation_select_doctor_name);
            checkBox = (CheckBox) convertView.findViewById(R.id.consulation_select_doctor_checkbox);
            descriptionView = (TextView) convertView.findViewById(R.id.consulation_select_doctor_des);
            stateButton = (Button) convertView.findViewById(R.id.consulation_select_doctor_state);
            sendButton = (Button) convertView.findViewById(R.id.consulation_select_doctor_send);
            phoneView = (TextView) convertView.findViewById(R.id.consulation_select_doctor_phone);
        }
    }

    /**
     * Keeps its own reference to the list it was built with, which showContacts has already
     * sorted. A section is the character code of a row's sort letter.
     */
    private class SortedDoctorAdapter extends BaseListAdapter {
        private List<ContactModel> contacts;

        protected SortedDoctorAdapter(List<ContactModel> list) {
            super(list);
            this.contacts = list;
        }

        /**
         * Returns the first character as an int, so "B" gives 66. It returns 0 when the row has no
         * sort letter.
         */
        public int getSectionForPosition(int position) {
            String sortStr = contacts.get(position).getSortLetters();
            if (sortStr != null && !TextUtils.isEmpty(sortStr)) {
                char firstChar = sortStr.charAt(0);
                return firstChar;
            }
            return 0;
        }

        /**
         * Linear scan that returns the first row whose sort letter starts with the given character
         * code, or -1 if none does.
         */
        public int getPositionForSection(int section) {
            for (int i = 0; i < getCount(); i++) {
                String sortStr = contacts.get(i).getSortLetters();
                if (sortStr == null || TextUtils.isEmpty(sortStr)) {
                    continue;
                }
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }

            return -1;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            DoctorViewHolder viewHolder;
            if (convertView == null) {
                convertView = AppContextUtils.inflate(R.layout.item_sort_listview);
                viewHolder = new DoctorViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else {
                viewHolder= (DoctorViewHolder) convertView.getTag();
            }
            final ContactModel currentContact = contacts.get(position);
            int section = getSectionForPosition(position);
            // Only the first row of each letter group shows the header. With sort letters "A",
            // "A", "B", rows 0 and 2 show a header and row 1 does not. A row without a sort letter
            // gets section 0, which no row matches, so it shows no header.
            if (position == getPositionForSection(section)) {
                viewHolder.catalogView.setVisibility(View.VISIBLE);
                viewHolder.catalogView.setText(currentContact.sortLetters);
            }else {
                viewHolder.catalogView.setVisibility(View.GONE);
            }
            if (currentContact.name!=null){
                viewHolder.nameView.setText(currentContact.name);
            }
            if (currentContact.phone!=null){
                viewHolder.phoneView.setText("("+currentContact.phone+")");
            }
            // The state button appears for any contact that has a HospitalName. In
            // handleDoctorList only server-matched entries are given one.
            if (currentContact.HospitalName!=null){
                viewHolder.stateButton.setVisibility(View.VISIBLE);
            }else {
                viewHolder.stateButton.setVisibility(View.GONE);
            }
            // The description line needs both hospital and location to be non-empty, and shows
            // them as "hospital | location".
            if (currentContact.HospitalName==null||TextUtils.isEmpty(currentContact.HospitalName)||currentContact.LocationName==null||TextUtils.isEmpty(currentContact.LocationName)){
                viewHolder.descriptionView.setVisibility(View.GONE);
            }else {
                viewHolder.descriptionView.setText(currentContact.HospitalName+" | "+currentContact.LocationName);
                viewHolder.descriptionView.setVisibility(View.VISIBLE);
            }

            // The checkbox cannot take clicks itself, so the row click below is the only way a
            // user changes it.
            viewHolder.checkBox.setClickable(false);
            viewHolder.checkBox.setFocusable(false);
            final ContactModel current = contacts.get(position);
            viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new state is the opposite of the box's current state, and
                    // selectedDoctors is updated to match. The contains checks stop duplicate adds
                    // and removes of missing entries.
                    if (!current.isJoin) {
                        ContactModel doctor = contacts.get(position);
                        boolean isChecked = viewHolder.checkBox.isChecked();
                        viewHolder.checkBox.setChecked(!isChecked);
                        if (!isChecked) {
                            if (!selectedDoctors.contains(doctor)) {
                                selectedDoctors.add(doctor);
                            }
                        } else {
                            if (selectedDoctors.contains(doctor)) {
                                selectedDoctors.remove(doctor);
                            }
                        }
                        add_start_consultation_select_text.setText("确认(" + selectedDoctors.size() + ")");
                        if (selectedAdapter != null) {
                            selectedAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
            // Rows are recycled, so the tick is reset on every bind from selectedDoctors and not
            // left from an earlier row.
            viewHolder.checkBox.setChecked(selectedDoctors.contains(current));
            // setOnClickListener makes the row clickable again, so setClickable(false) for joined
            // rows has to come after it. The isJoin check inside the listener also blocks them.
            if (current.isJoin) {
                viewHolder.checkBox.setButtonDrawable(getResources().getDrawable(R.mipmap.concant_check_join));
                viewHolder.itemLayout.setClickable(false);
            } else {
                viewHolder.checkBox.setButtonDrawable(getResources().getDrawable(R.drawable.concant_checkbox_selector));
                viewHolder.itemLayout.setClickable(true);
            }
            return convertView;
        }
    }
    /**
     * Shows each selected doctor's name and icon in the horizontal strip. It sizes the delete
     * button from the screen width.
     */
    private class SelectedDoctorAdapter extends CommonAdapter<ContactModel> {
        public SelectedDoctorAdapter(Context context, List<ContactModel> datas, int layoutId) {
            super(context, datas, layoutId);
        }
        @Override
        public void convert(ViewHolder ViewHolder, ContactModel contactModel) {
            ViewHolder.setText(R.id.start_consultation_doctor_name, contactModel.name);
            int width = ScreenUtils.getScreenWidth(AppContextUtils.getContext());
            // The button is 150/1080 of the screen width, a third of that high, with a left margin
            // of width/2.4. A 1080 px screen gives 150 by 50 with a margin of 62, and a 720 px
            // screen gives 100 by 33 with a margin of 41.
            int buttonW = width * 150 / 1080;
            Button button = ViewHolder.getView(R.id.start_consultation_doctor_delete);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
            layoutParams.width = buttonW;
            layoutParams.height = buttonW / 3;

            layoutParams.setMargins((int)(buttonW/2.4), 0, 0, 0);
            button.setLayoutParams(layoutParams);
            // The delete button shows only for an entry whose UserId equals the logged-in doctor's
            // id.
            if (doctorId.equals(contactModel.UserId)) {
                button.setVisibility(View.VISIBLE);
            } else {
                button.setVisibility(View.GONE);
            }
            // Both measure specs are 0, which is MeasureSpec.UNSPECIFIED with size 0, so the strip
            // measures at its wanted size.
            start_consultation_start_doctor_lv.measure(0, 0);
            ImageView imageViewIcon = ViewHolder.getView(R.id.start_consultation_doctor_icon);
            // An empty or null icon URL uses the default doctor icon directly, without calling the
            // loader.
            if (contactModel.Icon != null && !TextUtils.isEmpty(contactModel.Icon)) {
                ImageLoader.loadImage(contactModel.Icon, R.mipmap.doctor_icon, imageViewIcon, 360, 0);
            } else {
                imageViewIcon.setImageResource(R.mipmap.doctor_icon);
            }

        }


    }

    /**
     * A tap on a strip item removes that entry by position. Refreshing the sorted adapter as well
     * unticks the matching row, because its getView reads selectedDoctors.
     */
    private class SelectedDoctorRemoveListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectedDoctors.remove(position);
            if (selectedAdapter != null) {
                selectedAdapter.notifyDataSetChanged();
            }
            add_start_consultation_select_text.setText("确认(" + selectedDoctors.size() + ")");
            if (sortedAdapter != null) {
                sortedAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rebuilds the contact list on every resume. A cache less than five minutes old is reused,
     * unless its size differs from the freshly read contacts. For example, a list cached 4 minutes
     * ago with the same count is shown with no request, while one cached 6 minutes ago is
     * requested again. Size is the only change check, so a contact list with the same count but
     * different numbers still uses the cache.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //读取本地数据
        this.clearLists();
        this.loadPhoneContacts();
        long currentTime = ScreenUtils.getCurrentTime();
        Long cacheTime = cacheTimestamps.get(CONTACT);
        if (cacheTime != null) {
            if ((currentTime - cacheTime) > 1000 * 60 * 5) {
                this.requestDoctorList();
            } else {
                List<ContactModel> cacheContacts = contactCache.get(CONTACT);
                if (cacheContacts != null && cacheContacts.size() != phoneContacts.size()) {
                    this.requestDoctorList();
                } else {
                    if (cacheContacts != null) {
                        // allContacts needs the cached entries so the search filter has something
                        // to search. showContacts then sorts the cached list object itself.
                        allContacts.addAll(cacheContacts);
                    }
                    showContacts(cacheContacts);
                }
            }
        } else {
            this.requestDoctorList();
        }





    }
}
