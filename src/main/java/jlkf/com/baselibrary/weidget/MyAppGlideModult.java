package jlkf.com.baselibrary.weidget;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

//额外配置Glide，不能删除
@GlideModule
public class MyAppGlideModult extends AppGlideModule {
}
