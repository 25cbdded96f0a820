package com.alnoren.government.token;

import com.galvirio.library_res.LibraryResDataBinderMapper;

/**
 * Mapper of the token module, which has no data-bound layouts: like the library_res module's
 * mapper, it maps none.
 */
public class TokenDataBinderMapper extends LibraryResDataBinderMapper {
}
