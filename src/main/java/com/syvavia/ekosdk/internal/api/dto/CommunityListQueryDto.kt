package com.syvavia.ekosdk.internal.api.dto

/** The answer of a community or community member query: the same payload as [CommunityListDto]. */
typealias CommunityListQueryDto = CommunityListDto
