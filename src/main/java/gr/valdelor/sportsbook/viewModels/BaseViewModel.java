/*
 * Abstract contract that lets callers read and replace a view model's BaseModelDto.
 */
package gr.valdelor.sportsbook.viewModels;

import common.models.BaseModelDto;

public abstract class BaseViewModel {
  public abstract void setModel(BaseModelDto model);
  public abstract BaseModelDto getModel();
}
