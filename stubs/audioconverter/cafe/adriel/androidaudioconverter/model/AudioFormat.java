package cafe.adriel.androidaudioconverter.model;

/** Stand-in for AndroidAudioConverter's AudioFormat: the target format and its file extension. */
public enum AudioFormat {
    MP3;

    public String getFormat() {
        return name().toLowerCase();
    }
}
