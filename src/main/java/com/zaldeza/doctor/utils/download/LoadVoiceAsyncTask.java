package com.zaldeza.doctor.utils.download;

import com.zaldeza.doctor.utils.StorageUtils;

import java.io.File;

/**
 * 下载语音到语音目录，其余同 LoadPDFAsyncTask
 */
public class LoadVoiceAsyncTask extends LoadPDFAsyncTask {

    public LoadVoiceAsyncTask(String fileName, OnLoadPDFListener listener) {
        super(fileName, listener);
    }

    @Override
    protected File getDir() {
        return StorageUtils.getAudioDir();
    }
}
