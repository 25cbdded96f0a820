package com.galvirio.nft.common;

/**
 * CommonDataBinderMapper under the name some module mappers list.
 */
public class DataBinderMapperImpl extends CommonDataBinderMapper {
}
