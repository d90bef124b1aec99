package com.zaldeza.doctor.utils.File;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * 生成 JSON 文件
 */
public class CreateFileUtil {

    /**
     * 把格式化后的 json 写到 dirPath/fileName.json（目录不存在时创建，已有文件覆盖），成功返回 true
     */
    public static boolean createJsonFile(String json, String dirPath, String fileName) {
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(dir, fileName + ".json")), "UTF-8")) {
            writer.write(JsonFormatTool.formatJson(json));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
