/*
 * Concrete basketball model that adds no fields and only re-registers its own instance for
 * mapping.
 */
package gr.valdelor.sportsbook.models.events;

public class BasketballEvrDto extends AbstractBasketballEvrDto
{
	@Override
	public void initModelMap()
	{
		initModelMap(this);
	}

}
