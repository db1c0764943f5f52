package update;

import androidx.core.content.FileProvider;

import kotlin.Metadata;
import logging.LogUtil;
import util.AppContextHolder;

@Metadata(bv = {1, 0, 3},
        k = 1,
        d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016\u00a8\u0006\u0005"},
        d2 = {"Lupdate/UpdateFileProvider;", "Landroidx/core/content/FileProvider;", "()V", "onCreate", "", "updateapputils_release"},
        mv = {1, 1, 15})
public final class UpdateFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        boolean created = super.onCreate();
        if (AppContextHolder.INSTANCE.getContext() == null && this.getContext() != null) {
            AppContextHolder.INSTANCE.setContext(this.getContext());
            LogUtil.d("内部Provider初始化context：" + AppContextHolder.INSTANCE.getContext());
        }

        return created;
    }
}
