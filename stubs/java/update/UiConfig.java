package update;

/** Stand-in for the update library's look of the prompt: its style and logo. */
public class UiConfig {
    String uiType;
    Integer updateLogoImgRes;

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public void setUpdateLogoImgRes(Integer updateLogoImgRes) {
        this.updateLogoImgRes = updateLogoImgRes;
    }
}
