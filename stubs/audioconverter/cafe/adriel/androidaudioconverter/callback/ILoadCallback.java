package cafe.adriel.androidaudioconverter.callback;

/** Stand-in for AndroidAudioConverter's ILoadCallback: told whether the converter is ready. */
public interface ILoadCallback {
    void onSuccess();

    void onFailure(Exception error);
}
