package com.elvivik.socialcloud.uikit.community.home.fragments

import androidx.lifecycle.ViewModel

/**
 * The view model of the community home page, bound to its layout through
 * AmityFragmentCommunityHomePageBinding.
 */
class AmityCommunityHomeViewModel : ViewModel()
