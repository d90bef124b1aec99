package cafe.adriel.androidaudioconverter.callback;

import java.io.File;

/** Stand-in for AndroidAudioConverter's IConvertCallback: receives the converted file or the failure. */
public interface IConvertCallback {
    void onSuccess(File convertedFile);

    void onFailure(Exception error);
}
