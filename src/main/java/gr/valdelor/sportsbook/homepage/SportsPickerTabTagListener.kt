package gr.valdelor.sportsbook.homepage

private fun SportsPickerTabTagListener(homeFragment: HomeFragment): (String?) -> Unit {
    // The tag, null included, is dropped when the fragment has no view model.
    return { tag -> homeFragment.sbViewModel?.lastSelectedLiveTabTag = tag }
}
