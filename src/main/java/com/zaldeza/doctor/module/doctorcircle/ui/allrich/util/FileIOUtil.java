/*
 * Reads a whole file into a byte array, given either a File or a path string. A blank or null path
 * becomes a null File, a missing file gives a null result, and an IOException is printed and also
 * gives null. Both streams are closed in a finally block through closeIO, which skips nulls and
 * prints rather than throws close errors.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.allrich.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileIOUtil {

    /**
     * Chunk size for each read: 8192 bytes.
     */
    private static int sBufferSize = 8192;// 默认的缓存大小

    /**
     * 按路径读取文件为字节数组
     *
     * @param inputFileByte 文件路径
     */
    public static byte[] readFile2BytesByStream(String inputFileByte) {
        // A null or whitespace-only path maps to a null File, which the File overload turns into a
        // null result.
        return readFile2BytesByStream(getFileByPath(inputFileByte));
    }

    /**
     * 读取文件为字节数组，文件不存在或读取失败时返回 null
     *
     * @param inputFile     输入文件
     */
    public static byte[] readFile2BytesByStream(File inputFile) {
        if (!isFileExists(inputFile)) return null;
        FileInputStream fileInputStream = null;
        ByteArrayOutputStream os = null;
        try {
            fileInputStream = new FileInputStream(inputFile);
            os = new ByteArrayOutputStream();
            byte[] b = new byte[sBufferSize];
            int len;
            // Each read returns at most sBufferSize bytes, and only len of them are copied. For
            // example, a 10000-byte file is read as 8192 bytes and then 1808 bytes.
            while ((len = fileInputStream.read(b, 0, sBufferSize)) != -1) {
                os.write(b, 0, len);
            }
            return os.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block also runs after the return above, so the streams are closed on
            // success too. fileInputStream is still null if opening failed, and closeIO skips it.
            FileIOUtil.closeIO(fileInputStream, os);
        }
        // Reached only after an IOException, including FileNotFoundException, for example when the
        // path names a directory, which exists() accepts.
        return null;
    }
    public static void closeIO(Closeable... closeables) {
        if (closeables == null) return;
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static File getFileByPath(final String filePath) {
        // isSpace is true for null, for "" and for strings of whitespace only, such as " \t".
        return isSpace(filePath) ? null : new File(filePath);
    }

    private static boolean isSpace(final String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    private static boolean isFileExists(File file) {
        return file != null && file.exists();
    }
}
