package com.alnoren.verification;

import com.galvirio.library_res.LibraryResDataBinderMapper;

/**
 * Mapper of the verification (slider check) module, which has no data-bound layouts: like the library_res module's
 * mapper, it maps none.
 */
public class DataBinderMapperImpl extends LibraryResDataBinderMapper {
}
