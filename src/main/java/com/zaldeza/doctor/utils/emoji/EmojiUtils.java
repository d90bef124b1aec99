/*
 * Turns bracketed emoji codes such as "[微笑]" into 18dp image spans in text, and moves the emoji
 * table to and from JSON. The KJ enum is the one table the other methods read. Each entry pairs a
 * mipmap image with its text code and a numeric tag. appendEmoji puts one chosen emoji at the
 * EditText cursor, and parseEmoji scans a whole string for every code. getOriginalFundData reads
 * the bundled assets file emoji.json into a string, while toJson and createFile serialize the KJ
 * table with Gson and pass the JSON to CreateFileUtil.
 */
package com.zaldeza.doctor.utils.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.widget.EditText;

import com.google.gson.Gson;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.bean.EmojiBean;
import com.zaldeza.doctor.utils.File.CreateFileUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONException;

public class EmojiUtils {
    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast truncates; at density 2.75,
     * 18dp gives 49.5 + 0.5 = 50.0, so 50 px.
     */
    public static int dipToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Decodes the item's drawable, scales it to an 18dp square and inserts its text code at the
     * selection start, with an ImageSpan drawn over the code. If decoding returns null, nothing is
     * inserted.
     */
    public static void appendEmoji(EmojiBean.EmojiEntity item, EditText editText){

        Bitmap pasterBitmap = BitmapFactory.decodeResource(
                editText.getResources(), item.getDrawableId());

        if(pasterBitmap != null) {
            int rawHeight = pasterBitmap.getHeight();
            int rawWidth = pasterBitmap.getWidth();
            int newHeight = EmojiUtils.dipToPx(editText.getContext(), 18);
            int newWidth = newHeight;

            // Width and height get separate factors, so the result is always square even when the
            // source is not; a 36x48 image with a 50px target scales by about 1.389 across and
            // 1.042 down.
            float heightScale = newHeight / (float) rawHeight;
            float widthScale = newWidth / (float) rawWidth;

            Matrix matrix = new Matrix();
            matrix.postScale(widthScale, heightScale);

            // The final true turns on filtering, which smooths the image as the matrix resizes it.
            pasterBitmap = Bitmap.createBitmap(pasterBitmap, 0, 0,
                    rawWidth, rawHeight,
                    matrix, true);

            // 依据bitmap构造一个imagespan
            ImageSpan imageSpan = new ImageSpan(editText.getContext(),pasterBitmap);
            String drawableMsg = item.getDrawableMsg();

            // The whole code text goes into the field, so getText().toString() still returns
            // "[微笑]" and not an image. The span end is exclusive, hence the +1: for "[微笑]", '[' is
            // at 0 and ']' at 3, so the span covers 0 to 4.
            SpannableString spannableString = new SpannableString(drawableMsg);

            // 此处设置imagespan，覆盖从'['到']'的整段文字
            spannableString.setSpan(imageSpan,
                    drawableMsg.indexOf('['),
                    drawableMsg.indexOf(']') + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 插入至editText
            editText.getText().insert(editText.getSelectionStart(),
                    spannableString);
        }
    }


    /**
     * Shows every emoji text in content (such as "[微笑]") as its 18dp image.
     */
    public static Spannable parseEmoji(Resources res, String content) {
        SpannableString spannable = new SpannableString(content);
        // Same rounding as dipToPx, done from Resources because no Context is passed in.
        int size = (int) (18 * res.getDisplayMetrics().density + 0.5f);
        // Each code is searched on its own. Every code has brackets only at its two ends, so no
        // code can appear inside another code's match, and spans from different entries never
        // overlap.
        for (KJ kj : KJ.values()) {
            String msg = kj.getDrawablemsg();
            int start = content.indexOf(msg);
            while (start >= 0) {
                // A fresh bitmap is decoded and scaled for each occurrence, so a message with the
                // same emoji five times decodes it five times.
                Bitmap bitmap = BitmapFactory.decodeResource(res, kj.getDrawableId());
                if (bitmap != null) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                    spannable.setSpan(new ImageSpan(bitmap), start, start + msg.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The search resumes just past the current match; in "[OK][OK]" it finds 0, then
                // 4, then -1, which ends the loop. Empty content gives -1 at once and returns the
                // text with no spans.
                start = content.indexOf(msg, start + msg.length());
            }
        }
        return spannable;
    }

    /**
     * Returns null when the asset can't be opened or read (the exception is only printed) and also
     * when the file is empty.
     */
    public static String getOriginalFundData(Context context) {
        String originalJson = null;
        try {
            InputStream is;

            is = context.getAssets().open("emoji.json");
            originalJson = convertStreamToString(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return originalJson;
    }

    private static String convertStreamToString(InputStream is) {
        Scanner scanner = null;
        String originalJson = null;

        // Convert an input stream to a string
        try {
            // The "\\A" delimiter matches only at the start of input, so the first next() returns
            // the whole stream as one token.
            scanner = new Scanner(is, "UTF-8").useDelimiter("\\A");
            originalJson = scanner.hasNext() ? scanner.next() : null;
            // The stream is closed here only after it has been read; an IOException from close is
            // printed and the string already read is still returned.
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return originalJson;
    }

    /**
     * Builds a new list each call, one entity per KJ constant (105, for codes 0 through 104) in
     * declaration order. Only the drawable id and text code are copied; the ticl tag is not.
     */
    public static List<EmojiBean.EmojiEntity> getEmojiEntity(){
        List<EmojiBean.EmojiEntity> mEmojiEntities = new ArrayList<EmojiBean.EmojiEntity>();
        for (KJ kj : KJ.values()) {
            EmojiBean.EmojiEntity emojiEntity = new EmojiBean.EmojiEntity();
            emojiEntity.setDrawableId(kj.getDrawableId());
            emojiEntity.setDrawableMsg(kj.getDrawablemsg());
            mEmojiEntities.add(emojiEntity);
        }
        return mEmojiEntities;
    }

    /**
     * Builds the same list as getEmojiEntity and serializes it with Gson. The ids in the JSON are
     * R.mipmap integers from the app's generated R class.
     */
    public static String toJson() throws JSONException{
        List<EmojiBean.EmojiEntity> mEmojiEntities = new ArrayList<EmojiBean.EmojiEntity>();
        for (KJ kj : KJ.values()) {
            EmojiBean.EmojiEntity emojiEntity = new EmojiBean.EmojiEntity();
            emojiEntity.setDrawableId(kj.getDrawableId());
            emojiEntity.setDrawableMsg(kj.getDrawablemsg());
            mEmojiEntities.add(emojiEntity);
        }

        Gson gson = new Gson();
        return gson.toJson(mEmojiEntities);

    }

    public static boolean createFile() throws JSONException{
        // toJson runs twice, once for this error-level log and once for the file, and each run
        // rebuilds the list.
        Log.e("create",toJson());

        // Returns whatever CreateFileUtil.createJsonFile returns, with the folder
        // "src/main/assets" and the name "emoji" passed to it as they stand.
        return  CreateFileUtil.createJsonFile(toJson(),"src/main/assets","emoji");

    }

    /**
     * Each constant holds a mipmap image, the bracketed text code shown to users, and a bracketed
     * number that matches its suffix. Declaration order sets the order of getEmojiEntity's list,
     * of the JSON and of parseEmoji's search.
     */
    public enum KJ {
        KJEMOJI0(R.mipmap.smiley_0, "[微笑]","[0]"),
        KJEMOJI1(R.mipmap.smiley_1, "[撇嘴]","[1]"),
        KJEMOJI2(R.mipmap.smiley_2, "[色]","[2]"),
        KJEMOJI3(R.mipmap.smiley_3, "[发呆]","[3]"),
        KJEMOJI4(R.mipmap.smiley_4, "[得意]","[4]"),
        KJEMOJI5(R.mipmap.smiley_5, "[流泪]","[5]"),
        KJEMOJI6(R.mipmap.smiley_6, "[害羞]","[6]"),
        KJEMOJI7(R.mipmap.smiley_7, "[闭嘴]","[7]"),
        KJEMOJI8(R.mipmap.smiley_8, "[睡]","[8]"),
        KJEMOJI9(R.mipmap.smiley_9, "[大哭]","[9]"),
        KJEMOJI10(R.mipmap.smiley_10, "[尴尬]","[10]"),
        KJEMOJI11(R.mipmap.smiley_11, "[发怒]","[11]"),
        KJEMOJI12(R.mipmap.smiley_12, "[调皮]","[12]"),
        KJEMOJI13(R.mipmap.smiley_13, "[呲牙]","[13]"),
        KJEMOJI14(R.mipmap.smiley_14, "[惊讶]","[14]"),
        KJEMOJI15(R.mipmap.smiley_15, "[难过]","[15]"),
        KJEMOJI16(R.mipmap.smiley_16, "[酷]","[16]"),
        KJEMOJI17(R.mipmap.smiley_17, "[冷汗]","[17]"),
        KJEMOJI18(R.mipmap.smiley_18, "[抓狂]","[18]"),
        KJEMOJI19(R.mipmap.smiley_19, "[吐]","[19]"),
        KJEMOJI20(R.mipmap.smiley_20, "[偷笑]","[20]"),
        KJEMOJI21(R.mipmap.smiley_21, "[可爱]","[21]"),
        KJEMOJI22(R.mipmap.smiley_22, "[白眼]","[22]"),
        KJEMOJI23(R.mipmap.smiley_23, "[傲慢]","[23]"),
        KJEMOJI24(R.mipmap.smiley_24, "[饥饿]","[24]"),
        KJEMOJI25(R.mipmap.smiley_25, "[困]","[25]"),
        KJEMOJI26(R.mipmap.smiley_26, "[惊恐]","[26]"),
        KJEMOJI27(R.mipmap.smiley_27, "[流汗]","[27]"),
        KJEMOJI28(R.mipmap.smiley_28, "[憨笑]","[28]"),
        KJEMOJI29(R.mipmap.smiley_29, "[大兵]","[29]"),
        KJEMOJI30(R.mipmap.smiley_30, "[奋斗]","[30]"),
        KJEMOJI31(R.mipmap.smiley_31, "[咒骂]","[31]"),
        KJEMOJI32(R.mipmap.smiley_32, "[疑问]","[32]"),
        KJEMOJI33(R.mipmap.smiley_33, "[嘘]","[33]"),
        KJEMOJI34(R.mipmap.smiley_34, "[晕]","[34]"),
        KJEMOJI35(R.mipmap.smiley_35, "[折磨]","[35]"),
        KJEMOJI36(R.mipmap.smiley_36, "[衰]","[36]"),
        KJEMOJI37(R.mipmap.smiley_37, "[骷髅]","[37]"),
        KJEMOJI38(R.mipmap.smiley_38, "[敲打]","[38]"),
        KJEMOJI39(R.mipmap.smiley_39, "[再见]","[39]"),
        KJEMOJI40(R.mipmap.smiley_40, "[擦汗]","[40]"),
        KJEMOJI41(R.mipmap.smiley_41, "[抠鼻]","[41]"),
        KJEMOJI42(R.mipmap.smiley_42, "[鼓掌]","[42]"),
        KJEMOJI43(R.mipmap.smiley_43, "[糗大了]","[43]"),
        KJEMOJI44(R.mipmap.smiley_44, "[坏笑]","[44]"),
        KJEMOJI45(R.mipmap.smiley_45, "[左哼哼]","[45]"),
        KJEMOJI46(R.mipmap.smiley_46, "[右哼哼]","[46]"),
        KJEMOJI47(R.mipmap.smiley_47, "[哈欠]","[47]"),
        KJEMOJI48(R.mipmap.smiley_48, "[鄙视]","[48]"),
        KJEMOJI49(R.mipmap.smiley_49, "[委屈]","[49]"),
        KJEMOJI50(R.mipmap.smiley_50, "[快哭了]","[50]"),
        KJEMOJI51(R.mipmap.smiley_51, "[阴险]","[51]"),
        KJEMOJI52(R.mipmap.smiley_52, "[亲亲]","[52]"),
        KJEMOJI53(R.mipmap.smiley_53, "[吓]","[53]"),
        KJEMOJI54(R.mipmap.smiley_54, "[可怜]","[54]"),
        KJEMOJI55(R.mipmap.smiley_55, "[菜刀]","[55]"),
        KJEMOJI56(R.mipmap.smiley_56, "[西瓜]","[56]"),
        KJEMOJI57(R.mipmap.smiley_57, "[啤酒]","[57]"),
        KJEMOJI58(R.mipmap.smiley_58, "[篮球]","[58]"),
        KJEMOJI59(R.mipmap.smiley_59, "[乒乓]","[59]"),
        KJEMOJI60(R.mipmap.smiley_60, "[咖啡]","[60]"),
        KJEMOJI61(R.mipmap.smiley_61, "[饭]","[61]"),
        KJEMOJI62(R.mipmap.smiley_62, "[猪头]","[62]"),
        KJEMOJI63(R.mipmap.smiley_63, "[玫瑰]","[63]"),
        KJEMOJI64(R.mipmap.smiley_64, "[凋谢]","[64]"),
        KJEMOJI65(R.mipmap.smiley_65, "[嘴唇]","[65]"),
        KJEMOJI66(R.mipmap.smiley_66, "[爱心]","[66]"),
        KJEMOJI67(R.mipmap.smiley_67, "[心碎]","[67]"),
        KJEMOJI68(R.mipmap.smiley_68, "[蛋糕]","[68]"),
        KJEMOJI69(R.mipmap.smiley_69, "[闪电]","[69]"),
        KJEMOJI70(R.mipmap.smiley_70, "[炸弹]","[70]"),
        KJEMOJI71(R.mipmap.smiley_71, "[刀]","[71]"),
        KJEMOJI72(R.mipmap.smiley_72, "[足球]","[72]"),
        KJEMOJI73(R.mipmap.smiley_73, "[瓢虫]","[73]"),
        KJEMOJI74(R.mipmap.smiley_74, "[便便]","[74]"),
        KJEMOJI75(R.mipmap.smiley_75, "[月亮]","[75]"),
        KJEMOJI76(R.mipmap.smiley_76, "[太阳]","[76]"),
        KJEMOJI77(R.mipmap.smiley_77, "[礼物]","[77]"),
        KJEMOJI78(R.mipmap.smiley_78, "[拥抱]","[78]"),
        KJEMOJI79(R.mipmap.smiley_79, "[强]","[79]"),
        KJEMOJI80(R.mipmap.smiley_80, "[弱]","[80]"),
        KJEMOJI81(R.mipmap.smiley_81, "[握手]","[81]"),
        KJEMOJI82(R.mipmap.smiley_82, "[胜利]","[82]"),
        KJEMOJI83(R.mipmap.smiley_83, "[抱拳]","[83]"),
        KJEMOJI84(R.mipmap.smiley_84, "[勾引]","[84]"),
        KJEMOJI85(R.mipmap.smiley_85, "[拳头]","[85]"),
        KJEMOJI86(R.mipmap.smiley_86, "[差劲]","[86]"),
        KJEMOJI87(R.mipmap.smiley_87, "[爱你]","[87]"),
        KJEMOJI88(R.mipmap.smiley_88, "[NO]","[88]"),
        KJEMOJI89(R.mipmap.smiley_89, "[OK]","[89]"),
        KJEMOJI90(R.mipmap.smiley_90, "[爱情]","[90]"),
        KJEMOJI91(R.mipmap.smiley_91, "[飞吻]","[91]"),
        KJEMOJI92(R.mipmap.smiley_92, "[跳跳]","[92]"),
        KJEMOJI93(R.mipmap.smiley_93, "[发抖]","[93]"),
        KJEMOJI94(R.mipmap.smiley_94, "[怄火]","[94]"),
        KJEMOJI95(R.mipmap.smiley_95, "[转圈]","[95]"),
        KJEMOJI96(R.mipmap.smiley_96, "[磕头]","[96]"),
        KJEMOJI97(R.mipmap.smiley_97, "[回头]","[97]"),
        KJEMOJI98(R.mipmap.smiley_98, "[跳绳]","[98]"),
        KJEMOJI99(R.mipmap.smiley_99, "[投降]","[99]"),
        KJEMOJI100(R.mipmap.smiley_100, "[激动]","[100]"),
        KJEMOJI101(R.mipmap.smiley_101, "[乱舞]","[101]"),
        KJEMOJI102(R.mipmap.smiley_102, "[献吻]","[102]"),
        KJEMOJI103(R.mipmap.smiley_103, "[左太极]","[103]"),
        KJEMOJI104(R.mipmap.smiley_104, "[右太极]","[104]");

        private int drawableId;
        private String drawableMsg;
        /**
         * In this class it is read only through getTicl; none of the other methods here use it.
         */
        private String ticl;

        private KJ(int drawableId, String drawablemsg,String ticl) {
            this.drawableId = drawableId;
            this.drawableMsg = drawablemsg;
            this.ticl = ticl;
        }

        public int getDrawableId() {

            return drawableId;
        }

        /**
         * Enum constants exist once per process, so a setter changes the value for every later
         * caller; after setDrawablemsg, parseEmoji searches for the new text.
         */
        public void setDrawableId(int drawableId) {
            this.drawableId = drawableId;
        }

        public String getDrawablemsg() {
            return this.drawableMsg;
        }

        public void setDrawablemsg(String drawablemsg) {
            this.drawableMsg = drawablemsg;
        }

        public String getTicl() {
            return ticl;
        }

        public void setTicl(String ticl) {
            this.ticl = ticl;
        }

    }
}
