package com.alnoren.fingerprint;

import com.galvirio.library_res.LibraryResDataBinderMapper;

/**
 * Mapper of the fingerprint module, which has no data-bound layouts: like the library_res module's
 * mapper, it maps none.
 */
public class DataBinderMapperImpl extends LibraryResDataBinderMapper {
}
