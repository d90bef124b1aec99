/*
 * Builds a fixed list of eight MessageResponse entries from constants, with no network or storage
 * access. Each call creates a new ArrayList, so a caller may add to or remove from it without
 * affecting later calls.
 */
package com.zaldeza.doctor.module.message.utils;

import com.zaldeza.doctor.module.message.api.response.MessageResponse;

import java.util.ArrayList;

public class DataUtils {
    /**
     * The four image addresses are reused in rotation: entries one to four take imageUrl through
     * imageUrl4, and entries five to eight repeat that order.
     */
    private static String imageUrl = "http://img.redocn.com/sheji/20141219/zhongguofengdaodeliyizhanbanzhijing_3744115.jpg";

    private static String imageUrl2 = "http://img0.imgtn.bdimg.com/it/u=1923368568,3957327670&fm=26&gp=0.jpg";

    private static String imageUrl3 = "http://img1.imgtn.bdimg.com/it/u=3003389384,2321766831&fm=26&gp=0.jpg";

    private static String imageUrl4 = "http://img5.imgtn.bdimg.com/it/u=3389683750,3564498893&fm=26&gp=0.jpg";


    /**
     * Every entry shares the same LastNotificationBean values and the number 99. The boolean
     * argument alternates true, false, true, false, so the entries at indexes 0, 2, 4 and 6 get
     * true.
     */
    public static ArrayList<MessageResponse> getMessageList() {
        ArrayList<MessageResponse> listEntity = new ArrayList<>();
        listEntity.add(new MessageResponse(new MessageResponse.LastNotificationBean("", "\u7cfb\u7edf\u6d88\u606f", "10-09"), imageUrl, "", "", "\u7cfb\u7edf\u6d88\u606f", true, 99));
        listEntity.add(new MessageResponse(new MessageResponse.LastNotificationBean("", "\u7cfb\u7edf\u6d88\u606f", "10-09"), imageUrl2, "", "", "testuser", false, 99));
        listEntity.add(new MessageResponse(new MessageResponse.LastNotificationBean("", "\u7cfb\u7edf\u6d88\u606f", "10-09"), imageUrl3, "", "", "testuser", true, 99));
        listEntity.add(new MessageResponse(new MessageResponse.LastNotificationBean("", "\u7cfb\u7edf\u6d88\u606f", "10-09"), imageUrl4, "", "", "testuser", false, 99));

        // The second block differs from the first only in the fifth constructor argument, which
        // gains a trailing digit from 1 to 4.
        listEntity.add(new MessageResponse(new MessageResponse.LastNotificationBean("", "\u7cfb\u7edf\u6d88\u606f", "10-09"), imageUrl, "", "", "\u7cfb\u7edf\u6d88\u606f1", true, 99));
        listEntity.add(new MessageResponse(new MessageResponse.LastNotificationBean("", "\u7cfb\u7edf\u6d88\u606f", "10-09"), imageUrl2, "", "", "\u7cfb\u7edf\u6d88\u606f2", false, 99));
        listEntity.add(new MessageResponse(new MessageResponse.LastNotificationBean("", "\u7cfb\u7edf\u6d88\u606f", "10-09"), imageUrl3, "", "", "\u7cfb\u7edf\u6d88\u606f3", true, 99));
        listEntity.add(new MessageResponse(new MessageResponse.LastNotificationBean("", "\u7cfb\u7edf\u6d88\u606f", "10-09"), imageUrl4, "", "", "\u7cfb\u7edf\u6d88\u606f4", false, 99));
        return listEntity;
    }
}
