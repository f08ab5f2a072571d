package com.velratix.company.adapter;

/**
 * 占位符
 */
class Placeholder {
}
