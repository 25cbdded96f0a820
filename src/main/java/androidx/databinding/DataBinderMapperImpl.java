package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil looks up (the data-binding compiler would generate
 * it). Each module's mapper is named here and loaded when a layout is first bound.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        addMapper("com.galvirio.nft.common.CommonDataBinderMapper");
        addMapper("com.galvirio.library_res.LibraryResDataBinderMapper");
        addMapper("com.alnoren.government.account.AccountDataBinderMapper");
        addMapper("com.alnoren.government.collections.CollectionsDataBinderMapper");
        addMapper("com.alnoren.government.equity.EquityDataBinderMapper");
        addMapper("com.alnoren.government.home.HomeDataBinderMapper");
        addMapper("com.alnoren.government.main.DataBinderMapperImpl2");
        addMapper("com.alnoren.government.merchant.MerchantDataBinderMapper");
        addMapper("com.alnoren.government.mine.MineDataBinderMapper");
        addMapper("com.stfalcon.chatkit.c");
    }

    /**
     * The base class would load "&lt;name&gt;.DataBinderMapperImpl" (a feature package's mapper);
     * the names above are the module mappers' own class names, so each is loaded as named. A
     * module whose mapper is not in the build is left out.
     */
    @Override
    protected void addMapper(String mapperClassName) {
        try {
            addMapper((DataBinderMapper) Class.forName(mapperClassName).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            android.util.Log.w("DataBinderMapperImpl", "no mapper " + mapperClassName);
        }
    }
}
