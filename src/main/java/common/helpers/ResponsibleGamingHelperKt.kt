package common.helpers
