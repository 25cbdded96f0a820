package com.galvirio.library_res;

/**
 * LibraryResDataBinderMapper under the name some module mappers list.
 */
public class DataBinderMapperImpl extends LibraryResDataBinderMapper {
}
