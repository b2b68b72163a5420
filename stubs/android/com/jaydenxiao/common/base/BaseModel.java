// Stand-in for the MVP base library's BaseModel: marker interface of the models.
package com.jaydenxiao.common.base;

public interface BaseModel {
}
