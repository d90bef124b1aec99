package com.zaldeza.doctor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zaldeza.doctor.ui.activity.DoctorDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The doctor library tab, its filters and search, and a doctor's profile. */
@RunWith(RobolectricTestRunner.class)
public class DoctorLibraryTest {

    /** the doctors the library list holds, each row as its adapter shows it (none while its empty view shows) */
    @SuppressWarnings("unchecked")
    static List<String> doctors(Phone phone) {
        RecyclerView list = (RecyclerView) phone.find("dropdownmenu").findViewById(R.id.recyclerview);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; list.isShown() && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            names.add(((TextView) row.itemView.findViewById(R.id.tv_doctorname)).getText().toString());
        }
        return names;
    }

    /** opens a filter tab and picks an entry of its drop-down list */
    static Phone choose(Phone phone, String tab, String listRoot, String entry) {
        phone.tap(tab);
        AdapterView<?> list = (AdapterView<?>) phone.find(listRoot).findViewById(R.id.listview);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (entry.contentEquals(((TextView) item.findViewById(R.id.text)).getText())) {
                int at = list.getPositionForView(item);
                list.performItemClick(item, at, list.getItemIdAtPosition(at));
                return phone.settle();
            }
        }
        throw new AssertionError("no " + entry + " in " + tab + "\n" + phone.screen());
    }

    @Test
    public void filtersAndKeywordNarrowTheLibrary() {
        Phone phone = StartTest.logIn(StartTest.toLogin(), "13800000001").tap("rb_msg");
        assertTrue(phone.screen(), doctors(phone).containsAll(java.util.Arrays.asList("张医生", "李明", "陈伟")));
        // a search or a filter lists from its first page, whatever pages the list before it had loaded
        phone.type("et_search", "医院").enter("et_search").more("refreshLayout").more("refreshLayout");
        assertEquals("[张医生, 李医生, 王医生, 李明, 王芳, 陈伟, 刘洋, 赵静, 黄强]", doctors(phone).toString());
        choose(phone, "全部科室", "departRootLayout", "心血管内科");
        assertEquals("[李明]", doctors(phone).toString());
        choose(phone, "心血管内科", "departRootLayout", "全部科室");
        assertEquals("[张医生, 李医生, 王医生, 李明, 王芳, 陈伟, 刘洋, 赵静]", doctors(phone).toString());
        assertEquals(9, doctors(phone.more("refreshLayout")).size());
        // the keyword stays for a refresh and for the filters chosen after it: a doctor must match both
        phone.type("et_search", "小儿").enter("et_search");
        phone.refresh("refreshLayout");
        assertEquals("[刘洋]", doctors(phone).toString());
        choose(phone, "全部科室", "departRootLayout", "消化内科");
        assertEquals("[]", doctors(phone).toString());
        phone.type("et_search", "黄强").enter("et_search");
        assertEquals("[]", doctors(phone).toString());
        choose(phone, "消化内科", "departRootLayout", "全部科室").type("et_search", "").enter("et_search");

        choose(phone, "广东省", "cityRootLayout", "广州市");
        assertEquals("[李明, 王芳, 赵静, 黄强]", doctors(phone).toString());
        choose(phone, "全部医院", "hospitalRootLayout", "广东省人民医院");
        assertEquals("[王芳, 黄强]", doctors(phone).toString());
        choose(phone, "全部科室", "departRootLayout", "骨科");
        assertEquals("[黄强]", doctors(phone).toString());
    }

    @Test
    public void tappingADoctorOpensTheProfileTheStandInHolds() {
        Phone phone = StartTest.logIn(StartTest.toLogin(), "13800000001").tap("rb_msg");
        ((RecyclerView) phone.find("dropdownmenu").findViewById(R.id.recyclerview)).scrollToPosition(doctors(phone).indexOf("陈伟"));
        phone.settle().tap("陈伟");
        assertTrue(phone.screen(), phone.top() instanceof DoctorDetailActivity);
        assertEquals("4", phone.top().getIntent().getStringExtra("doctorId"));
        assertTrue(phone.screen(), phone.screen().contains("陈伟 主治医师 深圳市人民医院 擅长 泌尿系结石、前列腺疾病 简介 泌尿外科主治医师，擅长腔镜下结石治疗。"));
    }
}
