/*
 * Uploads local files to Alibaba Cloud OSS with temporary STS credentials and deletes uploaded
 * objects. uploadImage reads the credential response cached in ACache under the caller's key. When
 * that response is missing, expired or lacks keys, getOssTokenFormNet fetches and caches a new
 * one. Either path then builds a fresh OSSClient, derives the object key from the save path and
 * file name, and hands off to uploadPic, which posts progress, success and failure to the
 * OnResultListener through a Handler. initALiOSS must run before getUploadManager, which otherwise
 * returns null, and delete and updateCredentialProvider use the client left by the last upload.
 */
package com.zaldeza.doctor.utils.aliyun;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.orhanobut.logger.Logger;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.db.manager.UDoctorManager;
import com.zaldeza.doctor.module.oss.api.OSSTokenApi;
import com.zaldeza.doctor.module.oss.api.response.OSSTokenResponse;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.cache.ACache;

import java.io.File;

/**
 * Describe: 管理上传
 * 上传请注意初始化
 * Provides:
 * 上传到阿里云问题理
 */
public class UploadManager {
    // 上传地址的协议取自设置 upload.url
    private static final String SCHEME = android.net.Uri.parse(Urls.getSetting("upload.url")).getScheme() + "://";
    /**
     * OSS 上传凭证的缓存 key
     */
    public static final String postingV2osstokenresponse = "postingV2osstokenresponse";

    /**
     * Replaced by every initALiOSS call, even when the manager already exists; used for clients,
     * the upload cache and toasts.
     */
    public static Context mcontext;


    private ACache acacheManager;
    public static UploadManager uploadManager;
    /**
     * Holds only the most recent upload task; each uploadPic call overwrites it.
     */
    private OSSAsyncTask<PutObjectResult> task = null;
    public static boolean isDebug = true;
    /**
     * 阿里云上传管理类
     */
    private OSS oss = null;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the manager, which
     * is the thread first calling initALiOSS. That thread needs a looper, and the progress,
     * success and failure callbacks run on it.
     */
    private Handler handler = new Handler();


    /**
     * 初始化 阿里云 <p/> 必须最先初始化
     */
    public static void initALiOSS(Context context) {
        mcontext = context;

        // Double-checked locking lets only the first call create the instance; later calls just
        // replace mcontext.
        if (uploadManager == null) {
            synchronized (UploadManager.class) {
                if (uploadManager == null) {
                    uploadManager = new UploadManager();
                }
            }
        }

    }

    private UploadManager() {

    }


    private long outTimeMillions = 1000 * 60 * 10;


    /**
     * @return 获取默认的 管理类
     */
    public static UploadManager getUploadManager() {
        // Enables OSS SDK logging on every call while isDebug is true; returns null until
        // initALiOSS has run.
        if (isDebug) {
            OSSLog.enableLog();
        }

        return uploadManager;
    }


    /**
     * @param provider 根据服务器版本更新上传凭证
     */
    public void updateCredentialProvider(OSSStsTokenCredentialProvider provider) {
        // oss is assigned only inside the upload paths, so this needs a prior upload to have built
        // a client, and the next upload replaces that client with one built from the cached token.
        oss.updateCredentialProvider(provider);
    }


    /**
     * 删除
     *
     * @param path
     */
    public void delete(final String ACacheKeyName, String path, final OnDeleteListener onDeleteListener) {
        if (acacheManager == null)
            acacheManager = ACache.get(HttpManager.getMcontext());
        // The credential response must already be cached under ACacheKeyName, since its bucket
        // name is read without a null check; the object with key path is deleted from that bucket.
        OSSTokenResponse ossTokenResponse = (OSSTokenResponse) acacheManager.getAsObject(ACacheKeyName);
        // 构造删除文件请求，指定文件所在的Bucket，以及文件对应的objectKey
        DeleteObjectRequest request = new DeleteObjectRequest(ossTokenResponse.getBucketName(), path);


        // 创建删除文件任务
        oss.asyncDeleteObject(request, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                Log.e("PutObject", "success!");
                if (onDeleteListener != null) {
                    onDeleteListener.success();
                }

            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                    if (onDeleteListener != null) {
                        onDeleteListener.error();
                    }
                }

                if (serviceException != null) {
                    // The clientExcepion == null test keeps error() to a single call when both
                    // exceptions are present.
                    if (onDeleteListener != null && clientExcepion == null) {
                        onDeleteListener.error();
                    }
                    Log.e("PutObject", serviceException.getErrorCode());
                    Log.e("PutObject", serviceException.getRequestId());
                    Log.e("PutObject", serviceException.getHostId());
                    Log.e("PutObject", serviceException.getRawMessage());
                }
            }
        });
    }


    /**
     * @param ACacheKeyName     阿里云token 的key 是上传一类的文件统一的，key不同 会返回一个不同地址的 token
     * @param fileName          上传文件的名称 new Date().getTime() + ".png"  包括后缀名
     * @param uploadFilePath    图片本地存储地址
     * @param onResultListener
     */
    private String newObjectKey;

    public void uploadImage(final String ACacheKeyName, final String fileName, final String uploadFilePath, final OnResultListener onResultListener) {

        // checkNull only warns with a toast or a log, so the upload goes ahead even with null or
        // missing inputs.
        checkNull(fileName, uploadFilePath, onResultListener);
        if (acacheManager == null)
            acacheManager = ACache.get(mcontext);

        OSSTokenResponse ossTokenResponse = (OSSTokenResponse) acacheManager.getAsObject(ACacheKeyName);
        if (ossTokenResponse != null)
            Log.e("ossTokenResponse", ossTokenResponse.toString());


        // checkSTokenOutTime returns true for a null response, so the short-circuit keeps the
        // getAccessKeyId calls from running on null.
        if (checkSTokenOutTime(ossTokenResponse) || ossTokenResponse.getAccessKeyId() == null || ossTokenResponse.getAccessKeySecret() == null) {
            //拿个新的 token
            getOssTokenFormNet(ACacheKeyName, fileName, uploadFilePath, onResultListener);
        } else {
            String endPoint = ossTokenResponse.getEndPoint();
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossTokenResponse.getAccessKeyId(), ossTokenResponse.getAccessKeySecret(), ossTokenResponse.getSecurityToken());
            oss = new OSSClient(mcontext, SCHEME + endPoint, credentialProvider, getClientConfig());
            String savePath = ossTokenResponse.getSavePath();
            if (savePath != null) {
                String s = "/";
                // The last character of savePath decides whether a separator is added, so savePath
                // must not be empty here, since substring(-1, 0) would throw. For example,
                // "img/doc" with "1.png" gives "img/doc/1.png", while "img/" gives "img/1.png".
                String s1 = savePath.substring(savePath.length() - 1, savePath.length());
                newObjectKey = !s1.equals(s) ? savePath + "/" + fileName : savePath + fileName;
            } else {
                newObjectKey = fileName;
            }
            // A leading slash is dropped so the key is relative to the bucket root, turning
            // "/img/1.png" into "img/1.png"; an empty key would make substring(0, 1) throw.
            if (newObjectKey.substring(0, 1).equals("/")) {
                newObjectKey = newObjectKey.substring(1, newObjectKey.length());
            }

            Log.e("newObjectkey", newObjectKey);
            Log.e("uploadManager", uploadFilePath);


            String filePath = uploadFilePath;
            // The remote URL gets "/" + newObjectKey, so with endpoint E, bucket B and key
            // img/1.png it becomes SCHEME + "E/B/img/1.png".
            uploadPic(ossTokenResponse.getBucketName(), newObjectKey, filePath, getRemoteUrl(ossTokenResponse.getEndPoint(), ossTokenResponse.getBucketName(), ossTokenResponse.getSavePath(), "/" + newObjectKey), onResultListener);


        }

    }


    private void uploadPic(final String bucketName, String fileName, final String filePath, final String remoteUrl, final OnResultListener onResultListener) {


        // The parameter named fileName arrives here as the full object key, under which OSS stores
        // the file in bucketName.
        final PutObjectRequest put = new PutObjectRequest(bucketName, fileName, filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(final PutObjectRequest request, final long currentSize, final long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                if (onResultListener != null)
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onResultListener.onProgress(request, currentSize, totalSize);
                        }
                    }, 0);
            }
        });
        // Asks the SDK to check a CRC-64 checksum of the uploaded data against the server's.
        put.setCRC64(OSSRequest.CRC64Config.YES);

        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess--->\n");
                Log.d("PutObject", result.getETag() + "--->\n");
                Log.d("PutObject", result.getRequestId() + "--->\n");
                if (onResultListener != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Passes the precomputed remoteUrl together with the object key read
                            // back from the request.
                            onResultListener.onSuccess(request, result, remoteUrl, request.getObjectKey());
                        }
                    });
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, final ClientException clientExcepion, final ServiceException serviceException) {
                if (clientExcepion != null) {
                    Log.e("PutObject", "----本地异常-----");
                    clientExcepion.printStackTrace();
                }

                if (serviceException != null) {
                    Log.e("PutObject", "----服务器异常-----");
                    Log.e("PutObject", serviceException.getErrorCode());
                    Log.e("PutObject", serviceException.getRequestId());
                    Log.e("PutObject", serviceException.getHostId());
                    Log.e("PutObject", serviceException.getRawMessage());
                    Log.e("PutObject", serviceException.toString());
                }
                // Unlike delete, onError receives both exceptions, and either one may be null.
                if (onResultListener != null) {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onResultListener.onError(clientExcepion, serviceException);
                        }
                    });

                }
            }
        });
    }


    /**
     * @param ossTokenResponse 缓存的上传凭证
     * @return 凭证为空或已过期时返回 true
     */
    private boolean checkSTokenOutTime(OSSTokenResponse ossTokenResponse) {
        // The token counts as expired when its locally stored server expiration time is earlier
        // than the account manager's timestamp: expiration 1000 against timestamp 1500 returns
        // true and forces a refetch.
        if (ossTokenResponse != null) {
            long timeStamp = UDoctorManager.getAccountManager().getTimeStamp();
            long r = ossTokenResponse.getLocalServerExpirationTimestamp();
            // 本地缓存的 token 是否超时
            Log.e("uploadManger", "是否失效" + r);
            Log.e("uploadManger", "是否失效" + timeStamp);
            Log.e("uploadManger", "是否失效" + (r < timeStamp));

            return r < timeStamp;
        } else {
            return true;
        }

    }
    /**
     * @param ACacheKeyName 缓存名
     * @param fileName 上传文件的名称
     * @param uploadFilePath 本地文件地址
     * @param onResultListener 结果回调
     */
    private void getOssTokenFormNet(final String ACacheKeyName, final String fileName, final String uploadFilePath, final OnResultListener onResultListener) {
        // 获取oss 上传凭证
        OSSTokenApi.getOSSToken(null, ACacheKeyName, new OSSTokenApi.OSSTokenListener() {
            @Override
            public void OSSTokenData(OSSTokenResponse ossTokenResponse) {
                //拿到oss 上传凭证
                if (ossTokenResponse != null) {
                    // Caching under the same key lets later uploads and delete reuse this
                    // credential; acacheManager was set by uploadImage before this path runs. A
                    // null response ends the request without any listener call.
                    acacheManager.put(ACacheKeyName, ossTokenResponse);
                    final String bucketName = ossTokenResponse.getBucketName();
                    final String region = ossTokenResponse.getRegion();
                    final String endPoint = ossTokenResponse.getEndPoint();
                    final int code = ossTokenResponse.getCode();
                    final String savePath = ossTokenResponse.getSavePath();
                    final String accessKeyId = ossTokenResponse.getAccessKeyId();
                    final String accessKeySecret = ossTokenResponse.getAccessKeySecret();
                    final String securityToken = ossTokenResponse.getSecurityToken();
                    final OSSStsTokenCredentialProvider credentialProvide = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);

                    // Same object-key derivation as in uploadImage, with the same rule that
                    // savePath must not be empty.
                    if (savePath != null) {
                        String s = "/";
                        String s1 = savePath.substring(savePath.length() - 1, savePath.length());
                        newObjectKey = !s1.equals(s) ? savePath + "/" + fileName : savePath + fileName;
                    } else {
                        newObjectKey = fileName;
                    }
                    if (newObjectKey.substring(0, 1).equals("/")) {
                        newObjectKey = newObjectKey.substring(1, newObjectKey.length());
                    }
                    Logger.e("newObjectkey" + newObjectKey);
                    oss = new OSSClient(mcontext, SCHEME + endPoint, credentialProvide, getClientConfig());
                    String filePath = uploadFilePath;


                    String remoteUrl = getRemoteUrl(endPoint, bucketName, ossTokenResponse.getSavePath(), "/" + newObjectKey);

                    uploadPic(bucketName, newObjectKey, filePath, remoteUrl, onResultListener);//将 oss 上传凭证 给 aliyun sdk 执行上传
                }

            }

            @Override
            public void onError( String e) {
                // A failed credential request shows a toast and forwards the message to
                // getSSTokenError; this call is not posted through handler.
                SystemUtils.getToast(mcontext,"本次上传失败,请重试");
                if(onResultListener!=null)
                    onResultListener.getSSTokenError(e);
            }
        });

    }

    /**
     * aliyun 配置
     *
     * @return
     */
    public static ClientConfiguration getClientConfig() {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2);  // 失败后最大重试次数，2次
        conf.setIpWithHeader(android.net.Uri.parse(Urls.getSetting("upload.url")).getHost()); // 上传地址是 IP 时请求头 Host 用它
        return conf;
    }


    /**
     * 当前服务器地址   https 可变
     *
     * @param endPoint
     * @param bucketName
     * @param savePath
     * @param newObjectKey
     * @return
     */
    private String getRemoteUrl(String endPoint, String bucketName, String savePath, String newObjectKey) {
        // Joins scheme, endpoint, "/" and bucket with newObjectKey, which callers pass already
        // starting with "/".
        String httpSpeed = SCHEME;
        String re = "/";
        String remoteUrl = httpSpeed + endPoint + re + bucketName + newObjectKey;
        return remoteUrl;
    }


    /**
     * @param path
     * @param picName
     * @param onResultListener
     */
    private void checkNull(String path, String picName, OnResultListener onResultListener) {
        // uploadImage passes the file name as path and the local file path as picName, so the
        // existence check is made on the local file. A missing file or a null argument only logs
        // or shows a toast, and the caller is not stopped.
        if (path == null || picName == null || onResultListener == null) {
            SystemUtils.getToast(mcontext, "空参数");
        } else {
            if (!new File(picName).exists()) {
                Log.e("PutObject", "FileNotExist");
                Log.e("PutObject", picName);
            }
        }

    }


    /**
     * 外层接口,返回结果
     */
    public interface OnResultListener {
        /**
         * 获取 SSToken 成功
         */
        void getSSTokenSuccess();

        /**
         * @param msg 获取ss token 失败
         */
        void getSSTokenError(String msg);

        /**
         * 上传 进度
         */
        void onProgress(PutObjectRequest request, long currentSize, long totalSize);

        /**
         * 上传成功
         */
        void onSuccess(PutObjectRequest request, PutObjectResult result, String remoteUrl, String objectKey);

        /**
         * Runs on the handler's thread; either argument may be null, and the non-null one tells
         * which side failed.
         */
        void onError(ClientException clientException, ServiceException serviceException);
    }

    /**
     * 删除结果回调
     */
    public interface OnDeleteListener {
        /**
         * 删除成功
         */
        void success();


        /**
         * 删除失败
         */
        void error();
    }


}
