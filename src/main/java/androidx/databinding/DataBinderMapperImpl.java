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
}
