/*
 * Holds three float amounts that default to 0 until set. The getters have descriptive names, while
 * the setters are named after the short fields a1 to a3.
 */
package common.models.sportsbook;

public class AmountsDto
{
    private float a1;
    private float a2;
    private float a3;

    public float getFirstAmount()
    {
        return a1;
    }

    public void setA1(float firstAmount)
    {
        this.a1 = firstAmount;
    }

    public float getSecondAmount()
    {
        return a2;
    }

    public void setA2(float secondAmount)
    {
        this.a2 = secondAmount;
    }

    public float getThirdAmount()
    {
        return a3;
    }

    public void setA3(float thirdAmount)
    {
        this.a3 = thirdAmount;
    }
}
