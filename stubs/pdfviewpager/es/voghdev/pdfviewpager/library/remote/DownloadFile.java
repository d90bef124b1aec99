package es.voghdev.pdfviewpager.library.remote;

/** Stand-in for pdfviewpager's DownloadFile: its Listener follows a PDF download. */
public interface DownloadFile {

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
