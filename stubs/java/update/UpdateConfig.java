package update;

/** Stand-in for the update library's behaviour settings. */
public class UpdateConfig {
    /** Download in the app and hand the APK to the installer. */
    public static final int DOWNLOAD_BY_APP = 0x101;
    /** Open the APK's address in the browser. */
    public static final int DOWNLOAD_BY_BROWSER = 0x102;

    int downloadBy = DOWNLOAD_BY_APP;
    boolean force;
    boolean debug;
    boolean alwaysShow;
    boolean showNotification;
    boolean checkWifi;
    int notifyImgRes;

    public void setDownloadBy(int downloadBy) {
        this.downloadBy = downloadBy;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public void setCheckWifi(boolean checkWifi) {
        this.checkWifi = checkWifi;
    }

    public void setNotifyImgRes(int notifyImgRes) {
        this.notifyImgRes = notifyImgRes;
    }
}
