package com.cy.cache;

/**
 * 基础缓存类
 */
interface IBaseCache {
}
