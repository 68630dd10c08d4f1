/*
 * Base class for event live-data models: it registers itself with the BaseModelDto mapping and
 * answers the penalty-shootout query with false.
 */
package gr.valdelor.sportsbook.models.events;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.interfaces.PenaltyEventInterface;

public class BaseEvrDto extends BaseModelDto implements PenaltyEventInterface
{

	@Override
	public void initModelMap()
	{
		initModelMap(this);
	}

	@Override
	public Boolean getShowPenaltyShootout() {
		// Returns a boxed false, never null.
		return false;
	}
}
