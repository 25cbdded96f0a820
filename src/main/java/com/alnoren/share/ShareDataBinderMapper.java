package com.alnoren.share;

import com.galvirio.library_res.LibraryResDataBinderMapper;

/**
 * Mapper of the share module, which has no data-bound layouts: like the library_res module's
 * mapper, it maps none.
 */
public class ShareDataBinderMapper extends LibraryResDataBinderMapper {
}
