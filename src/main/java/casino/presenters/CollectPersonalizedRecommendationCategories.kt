/*
 * Hands a recommendation-category list straight to the view model's change handler, with no flow
 * involved.
 */
package casino.presenters

import casino.viewModels.CasinoPersonalizedRecommendationCategory

private suspend fun CasinoProviderViewModel.collectPersonalizedRecommendationCategories(list: List<CasinoPersonalizedRecommendationCategory>) =
    onPersonalizedRecommendationCategoriesChanged(list)
